// Stand-in for the client's chat message types: those HopTask checks, and one it passes over.
package net.runelite.api;

public enum ChatMessageType {
    GAMEMESSAGE, SPAM, CONSOLE, ENGINE, PUBLICCHAT
}
