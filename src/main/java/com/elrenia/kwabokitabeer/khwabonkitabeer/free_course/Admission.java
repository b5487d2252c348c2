/*
 * Holds one admission record as twenty strings: a registration id, personal and location details,
 * the course and class time, a contact number, dates, messages, an office field and tvUnread. The
 * no-argument constructor leaves every field null, and the full constructor stores all twenty as
 * given. There are only getters, so after construction the fields are read-only through this API.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.free_course;

public class Admission {

    private String registerID;
    private String studentName,fatherName,dob,age,gender,education,religious;
    private String cityName,countryName,language,courseName,classTime,contactNo;


    /**
     * Leaves all twenty fields null; with no setters, each getter returns null for an instance
     * made this way.
     */
    public Admission () {

    }




    private String submitDate;
    private String suggestMessage;
    private String officeUse;
    private String pendingDate;

    private String updateMessage;
    /**
     * Stores each argument unchanged. The fourteen registration values come first, then
     * submitDate, suggestMessage, officeUse, pendingDate, updateMessage and tvUnread, so swapping
     * two adjacent strings still compiles but puts values in the wrong fields.
     */
    public Admission(String registerID, String studentName, String fatherName, String dob, String age, String gender, String education, String religious,String cityName, String countryName, String language, String courseName, String classTime, String contactNo, String submitDate, String suggestMessage, String officeUse, String pendingDate, String updateMessage,String tvUnread) {
        this.registerID = registerID;
        this.studentName = studentName;
        this.fatherName = fatherName;
        this.dob = dob;
        this.age = age;
        this.gender = gender;
        this.education = education;
        this.religious = religious;
        this.cityName = cityName;
        this.countryName = countryName;
        this.language = language;
        this.courseName = courseName;
        this.classTime = classTime;
        this.contactNo = contactNo;
        this.submitDate = submitDate;
        this.suggestMessage = suggestMessage;
        this.officeUse = officeUse;
        this.pendingDate = pendingDate;
        this.updateMessage = updateMessage;
        this.tvUnread = tvUnread;
    }

    public String getRegisterID() {
        return registerID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Age is kept as text, so no numeric check or range is applied to it.
     */
    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getReligious() {
        return religious;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLanguage() {
        return language;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSuggestMessage() {
        return suggestMessage;
    }

    public String getOfficeUse() {
        return officeUse;
    }

    public String getPendingDate() {
        return pendingDate;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getTvUnread() {
        return tvUnread;
    }

    /**
     * Declared after the getters, but the full constructor assigns it like the others; it is null
     * after the no-argument constructor.
     */
    private String tvUnread;

}
