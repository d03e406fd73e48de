/*
 * Holds one record that Gson reads from JSON, with each private field bound to a snake_case key
 * through @SerializedName, so the Java names can differ from the names in the payload. Three
 * identifiers are long and one type code is int. Every other value is kept as the raw string
 * received, including times, file size and colors, with no parsing or validation. Getters and
 * setters only read and write fields, so any formatting or conversion is left to the caller.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

public class CommentEntity {
    /**
     * When a key is missing from the JSON, numeric fields stay at 0 and string fields stay null,
     * so an id of 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("id_ticket")
    private long idTicket;

    /**
     * This field has the same JSON key and long type as the workflow item field in
     * IncidentAttachment, so records of both classes can be matched on this value without
     * conversion.
     */
    @SerializedName("id_ticket_workflow_item")
    private long idTicketWorkflowItem;

    /**
     * The description, icon and color strings below come in as separate keys and are never derived
     * from this code, so changing one through a setter leaves the others as they were.
     */
    @SerializedName("ticket_comment_type")
    private int ticketCommentType;

    @SerializedName("ticket_comment")
    private String ticketComment;

    @SerializedName("ticket_comment_type_description")
    private String ticketCommentTypeDescription;

    @SerializedName("ticket_comment_type_icon")
    private String ticketCommentTypeIcon;

    @SerializedName("ticket_comment_type_bg_color")
    private String ticketCommentTypeBgColor;

    @SerializedName("ticket_comment_type_color")
    private String ticketCommentTypeColor;

    @SerializedName("ticket_attachment_detail")
    private String ticketAttachmentDetail;

    @SerializedName("ticket_comment_category")
    private String ticketCommentCategory;

    /**
     * File size is a string, not a number, so it can only be shown as sent; comparing or adding
     * sizes needs parsing first.
     */
    @SerializedName("ticket_file_size")
    private String ticketFileSize;

    @SerializedName("ticket_file_type")
    private String ticketFileType;

    /**
     * The annotation string, not the Java name, decides the JSON key, so renaming the field keeps
     * the mapping, but editing the annotation breaks it.
     */
    @SerializedName("PTID")
    private String PTID;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("chatowner")
    private String chatowner;

    /**
     * Both time values stay as strings in whatever format the JSON carries, and nothing here
     * parses dates, so sorting or comparing them as strings depends on that format.
     */
    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("ticket_comment_chat_description")
    private String ticketCommentChatDescription;

    @SerializedName("workflow_name")
    private String workflowName;

    @SerializedName("workflow_item_name")
    private String workflowItemName;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("ticket_workflow_item_status_value")
    private String ticketWorkflowItemStatusValue;

    /**
     * Accessors hold no logic: each returns or overwrites one field, and setters accept null for
     * strings without any check.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getIdTicket() { return idTicket; }
    public void setIdTicket(long idTicket) { this.idTicket = idTicket; }

    public long getIdTicketWorkflowItem() { return idTicketWorkflowItem; }
    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) { this.idTicketWorkflowItem = idTicketWorkflowItem; }

    public int getTicketCommentType() { return ticketCommentType; }
    public void setTicketCommentType(int ticketCommentType) { this.ticketCommentType = ticketCommentType; }

    public String getTicketComment() { return ticketComment; }
    public void setTicketComment(String ticketComment) { this.ticketComment = ticketComment; }

    public String getTicketCommentTypeDescription() { return ticketCommentTypeDescription; }
    public void setTicketCommentTypeDescription(String ticketCommentTypeDescription) { this.ticketCommentTypeDescription = ticketCommentTypeDescription; }

    public String getTicketCommentTypeIcon() { return ticketCommentTypeIcon; }
    public void setTicketCommentTypeIcon(String ticketCommentTypeIcon) { this.ticketCommentTypeIcon = ticketCommentTypeIcon; }

    public String getTicketCommentTypeBgColor() { return ticketCommentTypeBgColor; }
    public void setTicketCommentTypeBgColor(String ticketCommentTypeBgColor) { this.ticketCommentTypeBgColor = ticketCommentTypeBgColor; }

    public String getTicketCommentTypeColor() { return ticketCommentTypeColor; }
    public void setTicketCommentTypeColor(String ticketCommentTypeColor) { this.ticketCommentTypeColor = ticketCommentTypeColor; }

    public String getTicketAttachmentDetail() { return ticketAttachmentDetail; }
    public void setTicketAttachmentDetail(String ticketAttachmentDetail) { this.ticketAttachmentDetail = ticketAttachmentDetail; }

    public String getTicketCommentCategory() { return ticketCommentCategory; }
    public void setTicketCommentCategory(String ticketCommentCategory) { this.ticketCommentCategory = ticketCommentCategory; }

    public String getTicketFileSize() { return ticketFileSize; }
    public void setTicketFileSize(String ticketFileSize) { this.ticketFileSize = ticketFileSize; }

    public String getTicketFileType() { return ticketFileType; }
    public void setTicketFileType(String ticketFileType) { this.ticketFileType = ticketFileType; }

    public String getPTID() { return PTID; }
    public void setPTID(String PTID) { this.PTID = PTID; }

    public String getFullname() { return fullname; }
    public void setFullname(String fullname) { this.fullname = fullname; }

    public String getChatowner() { return chatowner; }
    public void setChatowner(String chatowner) { this.chatowner = chatowner; }

    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public String getLastUpdated() { return lastUpdated; }
    public void setLastUpdated(String lastUpdated) { this.lastUpdated = lastUpdated; }

    public String getTicketCommentChatDescription() { return ticketCommentChatDescription; }
    public void setTicketCommentChatDescription(String ticketCommentChatDescription) { this.ticketCommentChatDescription = ticketCommentChatDescription; }

    public String getWorkflowName() { return workflowName; }
    public void setWorkflowName(String workflowName) { this.workflowName = workflowName; }

    public String getWorkflowItemName() { return workflowItemName; }
    public void setWorkflowItemName(String workflowItemName) { this.workflowItemName = workflowItemName; }

    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }

    public String getTicketWorkflowItemStatusValue() { return ticketWorkflowItemStatusValue; }
    public void setTicketWorkflowItemStatusValue(String ticketWorkflowItemStatusValue) { this.ticketWorkflowItemStatusValue = ticketWorkflowItemStatusValue; }
}
