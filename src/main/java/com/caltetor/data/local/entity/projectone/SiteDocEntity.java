/*
 * Holds one site-document file record as delivered in JSON, with each field bound by Gson to the
 * snake_case key in its SerializedName annotation and exposed through plain getters and setters.
 * Two text helpers at the end read the stored fields and build fixed-format English labels for
 * display. Nothing is validated or converted on the way in or out, so every value is exactly what
 * was parsed or last set.
 */
package com.caltetor.data.local.entity.projectone;

import com.google.gson.annotations.SerializedName;

public class SiteDocEntity {

    /**
     * Gson matches fields by the annotation string, not by the Java name, so renaming a field is
     * harmless but editing an annotation value changes which JSON key fills it.
     */
    @SerializedName("sitedoc_folder_name")
    private String sitedocFolderName;
    @SerializedName("sitedoc_folder_type")
    private int sitedocFolderType;
    /**
     * The id fields are longs; if a key is absent from the JSON, the field keeps its default of 0.
     */
    @SerializedName("id_sitedoc_file")
    private long idSitedocFile;
    @SerializedName("id_project_location")
    private long idProjectLocation;
    @SerializedName("id_sitedoc_folder")
    private long idSitedocFolder;
    @SerializedName("folder_storage")
    private long folderStorage;
    @SerializedName("stored_filename")
    private String storedFilename;
    @SerializedName("filename")
    private String filename;
    /**
     * The file size is kept as text and is inserted verbatim into getDescriptionText, with no
     * parsing or unit handling.
     */
    @SerializedName("filesize")
    private String filesize;
    @SerializedName("uploaded_date")
    private String uploadedDate;
    @SerializedName("uploaded_by")
    private String uploadedBy;
    /**
     * fileStatus and fileDeleted are raw ints whose meaning is not defined in this class; callers
     * must interpret the codes.
     */
    @SerializedName("file_status")
    private int fileStatus;
    @SerializedName("file_status_date")
    private String fileStatusDate;
    @SerializedName("file_status_by")
    private String fileStatusBy;
    @SerializedName("file_remark")
    private String fileRemark;
    @SerializedName("file_deleted")
    private int fileDeleted;
    @SerializedName("file_filetrac_filename")
    private String fileFiletracFilename;
    @SerializedName("uploaded_by_name")
    private String uploadedByName;
    @SerializedName("file_status_by_name")
    private String fileStatusByName;
    @SerializedName("fileext")
    private String fileext;
    @SerializedName("path")
    private String path;

    public String getSitedocFolderName() {
        return sitedocFolderName;
    }

    public void setSitedocFolderName(String sitedocFolderName) {
        this.sitedocFolderName = sitedocFolderName;
    }

    public int getSitedocFolderType() {
        return sitedocFolderType;
    }

    public void setSitedocFolderType(int sitedocFolderType) {
        this.sitedocFolderType = sitedocFolderType;
    }

    public long getIdSitedocFile() {
        return idSitedocFile;
    }

    public void setIdSitedocFile(long idSitedocFile) {
        this.idSitedocFile = idSitedocFile;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdSitedocFolder() {
        return idSitedocFolder;
    }

    public void setIdSitedocFolder(long idSitedocFolder) {
        this.idSitedocFolder = idSitedocFolder;
    }

    public long getFolderStorage() {
        return folderStorage;
    }

    public void setFolderStorage(long folderStorage) {
        this.folderStorage = folderStorage;
    }

    public String getStoredFilename() {
        return storedFilename;
    }

    public void setStoredFilename(String storedFilename) {
        this.storedFilename = storedFilename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }

    public void setUploadedDate(String uploadedDate) {
        this.uploadedDate = uploadedDate;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileStatusDate() {
        return fileStatusDate;
    }

    public void setFileStatusDate(String fileStatusDate) {
        this.fileStatusDate = fileStatusDate;
    }

    public String getFileStatusBy() {
        return fileStatusBy;
    }

    public void setFileStatusBy(String fileStatusBy) {
        this.fileStatusBy = fileStatusBy;
    }

    public String getFileRemark() {
        return fileRemark;
    }

    public void setFileRemark(String fileRemark) {
        this.fileRemark = fileRemark;
    }

    public int getFileDeleted() {
        return fileDeleted;
    }

    public void setFileDeleted(int fileDeleted) {
        this.fileDeleted = fileDeleted;
    }

    public String getFileFiletracFilename() {
        return fileFiletracFilename;
    }

    public void setFileFiletracFilename(String fileFiletracFilename) {
        this.fileFiletracFilename = fileFiletracFilename;
    }

    public String getUploadedByName() {
        return uploadedByName;
    }

    public void setUploadedByName(String uploadedByName) {
        this.uploadedByName = uploadedByName;
    }

    public String getFileStatusByName() {
        return fileStatusByName;
    }

    public void setFileStatusByName(String fileStatusByName) {
        this.fileStatusByName = fileStatusByName;
    }

    public String getFileext() {
        return fileext;
    }

    public void setFileext(String fileext) {
        this.fileext = fileext;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Combines three fields with literal English labels that are not run through any translation.
     * The date shown is fileStatusDate, not uploadedDate. Java concatenation prints a null field
     * as "null": for example, filesize "2 MB", uploadedByName null and fileStatusDate "x" produce
     * "Size: 2 MB by null on x".
     */
    public String getDescriptionText() {
        return "Size: " + getFilesize() + " by " + getUploadedByName() + " on " + getFileStatusDate();
    }

    /**
     * A null folder name yields "Folder: null", because string concatenation does not skip nulls.
     */
    public String getSitedocFolderNameText() {
        return "Folder: " + getSitedocFolderName();
    }
}
