/*
 * Holds one shoutbox comment in two groups of fields. The first group is mapped by Gson from JSON
 * keys: the ids, the comment text, who last updated it, the names, a timestamp and a chat owner
 * number. The second group is the transient html, videoHtml and url strings and the media flags,
 * which Gson skips in both directions. After parsing, these transient fields are null or false and
 * change only through their setters.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A shoutbox message. The flags and URL below the stored fields are worked out from the message's HTML when it is shown.
 */
public class ShoutboxChatEntity {
    @SerializedName("id_shoutbox_comment")
    private int idShoutboxComment;

    @SerializedName("shoutbox_comment")
    private String shoutboxComment;

    @SerializedName("shoutbox_comment_last_updated_by")
    private String shoutboxCommentLastUpdatedBy;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    /**
     * The timestamp is kept as the raw JSON string, and no date parsing happens here.
     */
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * chatowner is an int read directly from JSON, and this class does not interpret its value.
     */
    @SerializedName("chatowner")
    private int chatowner;

    /**
     * Because the field is transient, Gson leaves it out of its mapping, so a parsed message has
     * no html until setHtml is called.
     */
    private transient String html;

    private transient String videoHtml;

    /**
     * This url is transient as well and is held apart from the comment text, which it does not
     * change.
     */
    private transient String url;

    /**
     * The five boolean flags are independent, so nothing here stops several of them, such as image
     * and video, from being true at the same time.
     */
    private transient boolean image;

    private transient boolean video;

    private transient boolean youtube;

    private transient boolean localVideo;

    private transient boolean externalImage;

    public int getIdShoutboxComment() {
        return idShoutboxComment;
    }

    public void setIdShoutboxComment(int idShoutboxComment) {
        this.idShoutboxComment = idShoutboxComment;
    }

    public String getShoutboxComment() {
        return shoutboxComment;
    }

    public void setShoutboxComment(String shoutboxComment) {
        this.shoutboxComment = shoutboxComment;
    }

    public String getShoutboxCommentLastUpdatedBy() {
        return shoutboxCommentLastUpdatedBy;
    }

    public void setShoutboxCommentLastUpdatedBy(String shoutboxCommentLastUpdatedBy) {
        this.shoutboxCommentLastUpdatedBy = shoutboxCommentLastUpdatedBy;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getChatowner() {
        return chatowner;
    }

    public void setChatowner(int chatowner) {
        this.chatowner = chatowner;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getVideoHtml() {
        return videoHtml;
    }

    public void setVideoHtml(String videoHtml) {
        this.videoHtml = videoHtml;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isYoutube() {
        return youtube;
    }

    public void setYoutube(boolean youtube) {
        this.youtube = youtube;
    }

    public boolean isLocalVideo() {
        return localVideo;
    }

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }

    public boolean isExternalImage() {
        return externalImage;
    }

    public void setExternalImage(boolean externalImage) {
        this.externalImage = externalImage;
    }
}
