/*
 * Holds the signed-in user's fields as mapped by Gson from JSON and builds a display name from
 * them. Most fields are private with getters and setters, but PTID is also public and can be
 * written directly. getFullName joins the first and last names and skips whichever one is null.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user.
 */
public class User {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("PTID")
    public String PTID;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("id_employer")
    private int idEmployer;

    /**
     * The license agreement and password expiry values are ints taken straight from JSON, and this
     * class neither treats them as booleans nor checks their range.
     */
    @SerializedName("license_agreed")
    private int licenseAgreed;

    @SerializedName("password_expired")
    private int passwordExpired;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getIdEmployer() {
        return idEmployer;
    }

    public void setIdEmployer(int idEmployer) {
        this.idEmployer = idEmployer;
    }

    public int getLicenseAgreed() {
        return licenseAgreed;
    }

    public void setLicenseAgreed(int licenseAgreed) {
        this.licenseAgreed = licenseAgreed;
    }

    public int getPasswordExpired() {
        return passwordExpired;
    }

    public void setPasswordExpired(int passwordExpired) {
        this.passwordExpired = passwordExpired;
    }

    /**
     * First and last name with a space between; a missing part is left out.
     */
    public String getFullName() {
        // For example, firstname "A" with lastname null gives "A", "A" with "B" gives "A B", and
        // both null gives an empty string rather than null.
        StringBuilder name = new StringBuilder();
        if (firstname != null) {
            name.append(firstname);
        }
        if (lastname != null) {
            // The space is added only when something was already appended, so a lone last name has
            // no leading space; an empty first name also counts as nothing appended.
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastname);
        }
        return name.toString();
    }
}
