package Ccom;

/**
 * Held by GroupIconPanel and SpeakerIconPanel; they load their icons themselves
 * and call nothing on it.
 */
public class IconPanelIconMaker {
}
