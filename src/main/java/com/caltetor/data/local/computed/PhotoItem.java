/*
 * Describes one photo or video item: its URL, whether it is LOCAL or REMOTE, an optional map
 * position, and display data such as the author name, comment and review status. The integer
 * status becomes Android string and color resource IDs in the getStatus* methods, where 1 means
 * approved, 2 rejected and any other value idle. The shorter constructors chain into the
 * four-argument one, which leaves the id at 0 and deletable false; only the six-argument
 * constructor sets those two.
 */
package com.caltetor.data.local.computed;

import com.google.android.gms.maps.model.LatLng;
import com.caltetor.data.R;

public class PhotoItem {
    private String url;
    private Type type;
    private LatLng latLng;
    private String photoByName;
    private boolean loadFromFile;
    private boolean isVideo;
    private String photoComment;
    private String statusByName;
    private int status;
    /**
     * Any object a caller attaches to the item; this class only stores and returns it.
     */
    private Object userData;
    /**
     * Stays 0 unless it is set by the six-argument constructor or by setId.
     */
    private long id = 0;
    private boolean isWithoutStatus;
    /**
     * A public field with no accessor, so callers read and write it directly; it starts false.
     */
    public boolean isChecked = false;

    /**
     * Chains through the three-argument constructor with a null location, then the four-argument
     * one with a null author name.
     */
    public PhotoItem(String url, Type type) {
        this(url, type, null);
    }

    public PhotoItem(String url, Type type, LatLng latLng) {
        this(url, type, latLng, null);
    }

    /**
     * Every field it does not assign keeps its default, so status is 0, which getStatusText maps
     * to idle.
     */
    public PhotoItem(String url, Type type, LatLng latLng, String photoByName) {
        this.url = url;
        this.type = type;
        this.latLng = latLng;
        this.photoByName = photoByName;
    }

    /**
     * Has no setter, so it can only become true through the six-argument constructor.
     */
    private boolean deletable = false;

    public PhotoItem(long id, String url, Type type, LatLng latLng, String photoByName, boolean deletable) {
        this.id = id;
        this.url = url;
        this.type = type;
        this.latLng = latLng;
        this.photoByName = photoByName;
        this.deletable = deletable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPhotoByName() {
        return photoByName;
    }

    public void setPhotoByName(String photoByName) {
        this.photoByName = photoByName;
    }

    public boolean isLoadFromFile() {
        return loadFromFile;
    }

    public void setLoadFromFile(boolean loadFromFile) {
        this.loadFromFile = loadFromFile;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getPhotoComment() {
        return photoComment;
    }

    public void setPhotoComment(String photoComment) {
        this.photoComment = photoComment;
    }

    public String getStatusByName() {
        return statusByName;
    }

    public void setStatusByName(String statusByName) {
        this.statusByName = statusByName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns a string resource ID, not text: status 2 gives R.string.rejected, and any value
     * other than 1 or 2, negatives included, falls through to idle.
     */
    public int getStatusText() {
        switch (status) {
            case 1:
                return R.string.approved;
            case 2:
                return R.string.rejected;
            case 0:
            default:
                return R.string.idle;
        }
    }

    /**
     * Uses the same mapping as getStatusText: 1 gives colorActive, 2 gives colorDanger, and
     * anything else gives the idle background color.
     */
    public int getStatusColor() {
        switch (status) {
            case 1:
                return R.color.colorActive;
            case 2:
                return R.color.colorDanger;
            case 0:
            default:
                return R.color.colorQmsStatusBgIdle;
        }
    }

    public int getStatusTextColor() {
        switch (status) {
            case 1:
                return R.color.colorTextAccent;
            case 2:
                return R.color.colorTextAccent;
            case 0:
            default:
                return R.color.colorTextAccent;
        }
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean isWithoutStatus() {
        return isWithoutStatus;
    }

    public void setWithoutStatus(boolean withoutStatus) {
        isWithoutStatus = withoutStatus;
    }

    /**
     * Tells whether the url points at something on the device or on a server.
     */
    public enum Type {LOCAL, REMOTE}
}
