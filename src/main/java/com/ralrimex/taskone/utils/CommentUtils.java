/*
 * Classifies a comment's attachment as audio, video or image by matching a file extension,
 * ignoring case, against three fixed lists. CommentEntity checks use its ticket file type, and the
 * CommentUpdateEntity check takes the extension from the file path.
 */
package com.ralrimex.taskone.utils;

import com.caltetor.data.local.entity.taskone.CommentEntity;
import com.caltetor.data.local.entity.taskone.CommentUpdateEntity;

public class CommentUtils {
    private static String[] audioTypeList = {"mp3", "ogg", "wav", "m4a"};
    /**
     * wav is in both this list and the audio list, so a wav comment makes isAudio and isVideo both
     * return true.
     */
    private static String[] videoTypeList = {"mp4", "mpeg4", "wav", "3gp"};
    private static String[] imageList = {"png", "jpg", "jpeg","gif","tiff"};

    public static boolean isAudio(CommentEntity entity) {
        boolean isAudio = false;
        for (int i = 0; i < audioTypeList.length; i++) {
            // A null file type never matches, since equalsIgnoreCase returns false for null, so
            // the result is false.
            if (audioTypeList[i].equalsIgnoreCase(entity.getTicketFileType())) {
                isAudio = true;
                break;
            }
        }
        return isAudio;
    }

    public static boolean isImage(CommentEntity entity) {
        boolean isImage = false;
        for (int i = 0; i < imageList.length; i++) {
            if (imageList[i].equalsIgnoreCase(entity.getTicketFileType())) {
                isImage = true;
                break;
            }
        }
        return isImage;
    }

    public static boolean isImage(CommentUpdateEntity entity) {
        boolean isImage = false;
        String filePath = entity.getFilePath();
        // lastIndexOf gives -1 when there is no dot, so +1 gives 0 and the whole path is compared.
        // For example, "dir/a.JPG" yields "JPG", which matches jpg. The path must not be null.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1);
        for (String imageType : imageList) {
            if (imageType.equalsIgnoreCase(extension)) {
                isImage = true;
                break;
            }
        }
        return isImage;
    }

    public static boolean isVideo(CommentEntity entity) {
        boolean isVideo = false;
        for (int i = 0; i < videoTypeList.length; i++) {
            if (videoTypeList[i].equalsIgnoreCase(entity.getTicketFileType())) {
                isVideo = true;
                break;
            }
        }
        return isVideo;
    }
}
