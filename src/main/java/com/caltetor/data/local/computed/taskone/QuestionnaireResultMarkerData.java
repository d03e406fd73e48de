/*
 * Map marker payload for one user. The id, name and coordinates are final and fixed by the
 * constructor. Profession, HTML and icon are optional strings filled later through setters.
 */
package com.caltetor.data.local.computed.taskone;

/**
 * A user's questionnaire answers shown on the map at the user's position.
 */
public class QuestionnaireResultMarkerData {
    private final String PTID;

    private final String fullname;

    /**
     * Coordinates are held here as doubles, while WorkflowItemProject carries its coordinates as
     * strings.
     */
    private final double latitude;

    private final double longitude;

    /**
     * Profession, HTML and icon stay null until their setters run, so code that builds or draws
     * the marker must either set them first or check them for null.
     */
    private String profession;

    private String html;

    private String icon;

    public QuestionnaireResultMarkerData(String PTID, String fullname, double latitude, double longitude) {
        this.PTID = PTID;
        this.fullname = fullname;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getPTID() {
        return PTID;
    }

    public String getFullname() {
        return fullname;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
