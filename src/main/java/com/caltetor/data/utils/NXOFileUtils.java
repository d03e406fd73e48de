/*
 * Tells whether a file is a video in two independent ways: from the MIME type the JDK guesses from
 * its name, or by comparing its last extension against a fixed list, ignoring case.
 */
package com.caltetor.data.utils;

import java.net.URLConnection;

public class NXOFileUtils {
    private static String[] audioTypeList = new String[]{"mp3", "ogg", "wav", ".m4a"};
    private static String[] videoTypeList = new String[]{"mp4", "mpeg4", "wav", "3gp", "mov"};

    private static String[] imageList = new String[]{"png", "jpg", "jpeg", "gif", "tiff"};

    public static boolean isVideoFile(String path) {
        // guessContentTypeFromName returns null for unknown extensions, which the null check turns
        // into false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }


    public static boolean isVideoFileByFileName(String fileName){
        // The regex splits only at the last dot, so "a.b.MOV" gives ["a.b", "MOV"], which matches.
        // A name without a dot yields itself as the "extension". A null name throws
        // NullPointerException.
        String[] patterns = fileName.split("\\.(?=[^\\.]+$)");
        boolean isVideoFile = false;
        if(patterns.length > 0){
            String fileTypeName = patterns[patterns.length - 1];
            if(fileTypeName != null && fileTypeName.length() > 0){
                for(String s : videoTypeList){
                    if(s.equalsIgnoreCase(fileTypeName)) {
                        isVideoFile = true;
                        break;
                    }
                }
            }
        }
        return isVideoFile;
    }

}
