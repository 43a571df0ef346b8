/*
 * Describes one study-material item: its id, name, file, thumbnail, file type and attempts, all
 * kept as strings exactly as the server sends them. Gson maps fields by their annotations, not by
 * where they are declared. The thumbnail field sitting between methods is therefore read the same
 * as the rest.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudyMaterial;

import com.google.gson.annotations.SerializedName;

public class StudyMaterialList {

    /**
     * Held as text, so code that needs a count has to parse it and handle a null or non-numeric
     * value.
     */
    @SerializedName("studyMaterialAttempts")
    private String mStudyMaterialAttempts;
    @SerializedName("studyMaterialFile")
    private String mStudyMaterialFile;
    @SerializedName("studyMaterialFileThumbnail")
    private String mStudyMaterialFileThumbnail;

    /**
     * The thumbnail accessors keep the m prefix in their names, unlike the other accessors here.
     */
    public String getmStudyMaterialFileThumbnail() {
        return mStudyMaterialFileThumbnail;
    }

    public void setmStudyMaterialFileThumbnail(String mStudyMaterialFileThumbnail) {
        this.mStudyMaterialFileThumbnail = mStudyMaterialFileThumbnail;
    }

    /**
     * The file type is a free string; nothing here limits it to known values.
     */
    @SerializedName("studyMaterialFileType")
    private String mStudyMaterialFileType;
    @SerializedName("studyMaterialId")
    private String mStudyMaterialId;
    @SerializedName("studyMaterialName")
    private String mStudyMaterialName;

    public String getStudyMaterialAttempts() {
        return mStudyMaterialAttempts;
    }

    public void setStudyMaterialAttempts(String studyMaterialAttempts) {
        mStudyMaterialAttempts = studyMaterialAttempts;
    }

    public String getStudyMaterialFile() {
        return mStudyMaterialFile;
    }

    public void setStudyMaterialFile(String studyMaterialFile) {
        mStudyMaterialFile = studyMaterialFile;
    }

    public String getStudyMaterialFileType() {
        return mStudyMaterialFileType;
    }

    public void setStudyMaterialFileType(String studyMaterialFileType) {
        mStudyMaterialFileType = studyMaterialFileType;
    }

    public String getStudyMaterialId() {
        return mStudyMaterialId;
    }

    public void setStudyMaterialId(String studyMaterialId) {
        mStudyMaterialId = studyMaterialId;
    }

    public String getStudyMaterialName() {
        return mStudyMaterialName;
    }

    public void setStudyMaterialName(String studyMaterialName) {
        mStudyMaterialName = studyMaterialName;
    }

}
