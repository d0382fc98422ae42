/*
 * Holds two nested classes, VideoImageParam and GIF, both without members.
 */
package com.client.ytkorean.module_experience.common;

public class Constants {
    public static class VideoImageParam {
    }

    public static class GIF {
    }
}
