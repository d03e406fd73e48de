/*
 * Holds one attachment record that Gson reads from JSON through @SerializedName keys. It is linked
 * to an incident by the int id_incident key, which Incident also uses. Besides plain accessors it
 * offers two derived strings: getFullname joins the first and last name, and getDescriptionText
 * builds a size and author line from it.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

public class IncidentAttachment {
    @SerializedName("id_incident_attachment")
    private long idIncidentAttachment;

    @SerializedName("id_incident")
    private int idIncident;

    @SerializedName("id_incident_folder")
    private long idIncidentFolder;

    @SerializedName("id_ticket_workflow_item")
    private long idTicketWorkflowItem;

    @SerializedName("incident_attachment_name")
    private String incidentAttachmentName;

    /**
     * Size is a string and goes into the description text as received, with no unit formatting.
     */
    @SerializedName("incident_attachment_size")
    private String incidentAttachmentSize;

    /**
     * The value is kept as the raw int from JSON and nothing in this class reads it, so any
     * filtering on it is left to callers.
     */
    @SerializedName("incident_attachment_deleted")
    private int incidentAttachmentDeleted;

    @SerializedName("incident_attachment_last_updated")
    private String incidentAttachmentLastUpdated;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("path")
    private String path;

    @SerializedName("fileext")
    private String fileext;

    /**
     * Each accessor only reads or writes one field.
     */
    public long getIdIncidentAttachment() { return idIncidentAttachment; }
    public void setIdIncidentAttachment(long idIncidentAttachment) { this.idIncidentAttachment = idIncidentAttachment; }

    public int getIdIncident() { return idIncident; }
    public void setIdIncident(int idIncident) { this.idIncident = idIncident; }

    public long getIdIncidentFolder() { return idIncidentFolder; }
    public void setIdIncidentFolder(long idIncidentFolder) { this.idIncidentFolder = idIncidentFolder; }

    public long getIdTicketWorkflowItem() { return idTicketWorkflowItem; }
    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) { this.idTicketWorkflowItem = idTicketWorkflowItem; }

    public String getIncidentAttachmentName() { return incidentAttachmentName; }
    public void setIncidentAttachmentName(String incidentAttachmentName) { this.incidentAttachmentName = incidentAttachmentName; }

    public String getIncidentAttachmentSize() { return incidentAttachmentSize; }
    public void setIncidentAttachmentSize(String incidentAttachmentSize) { this.incidentAttachmentSize = incidentAttachmentSize; }

    public int getIncidentAttachmentDeleted() { return incidentAttachmentDeleted; }
    public void setIncidentAttachmentDeleted(int incidentAttachmentDeleted) { this.incidentAttachmentDeleted = incidentAttachmentDeleted; }

    public String getIncidentAttachmentLastUpdated() { return incidentAttachmentLastUpdated; }
    public void setIncidentAttachmentLastUpdated(String incidentAttachmentLastUpdated) { this.incidentAttachmentLastUpdated = incidentAttachmentLastUpdated; }

    public String getFirstname() { return firstname; }
    public void setFirstname(String firstname) { this.firstname = firstname; }

    public String getLastname() { return lastname; }
    public void setLastname(String lastname) { this.lastname = lastname; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public String getFileext() { return fileext; }
    public void setFileext(String fileext) { this.fileext = fileext; }

    /**
     * Joins the two names with one space by string concatenation: first "X" and last "Y" give "X
     * Y". A null part appears as the text "null", so a missing last name gives "X null".
     */
    public String getFullname() { return this.getFirstname() + " " + this.getLastname(); }

    /**
     * Builds on getFullname and so shares its null handling: size "2 MB" with names "X" and "Y"
     * gives "Size: 2 MB by X Y".
     */
    public String getDescriptionText() { return "Size: " + this.getIncidentAttachmentSize() + " by " +this.getFullname(); }
}
