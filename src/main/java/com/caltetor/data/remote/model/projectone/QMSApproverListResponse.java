/*
 * Returns two lists from one reply: approvers, each a PTID and a user name, and groups, each an id
 * and a name. Gson fills both from their keys, and either list is null if its key is absent.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * The users who may approve a QMS checklist submission of a project.
 */
public class QMSApproverListResponse extends BaseResponse {

    @SerializedName("approvers")
    private List<Approver> approvers;

    public List<Approver> getApprovers() {
        return approvers;
    }

    @SerializedName("groups")
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    /** A group a submitted checklist can be made the responsibility of. */
    public static class Group {
        /**
         * Primitive long, so a group without "id_group" reads as 0.
         */
        @SerializedName("id_group")
        private long idGroup;
        @SerializedName("group_name")
        private String groupName;

        public long getIdGroup() {
            return idGroup;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    public static class Approver {
        /**
         * The field keeps the JSON key's own spelling, PTID, and is read as a string.
         */
        @SerializedName("PTID")
        private String PTID;
        @SerializedName("user_name")
        private String userName;

        public String getPTID() {
            return PTID;
        }

        public String getUserName() {
            return userName;
        }
    }
}
