/*
 * Holds one course listing as eleven strings: an id, a name, a duration and a class time each in
 * English and Urdu, two student figures, a catalog link and an image link. The empty constructor
 * leaves everything null, and the full constructor stores its arguments unchanged; the class has
 * getters only.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.free_course;

public class Courses {
    private  String courseId;
    private String courseNameEng,courseNameUrdu,courseDurationEng,courseDurationUrdu,classTimeEng,classTimeUrdu;
    /**
     * The student figures are strings, so any arithmetic on them needs parsing first, and a
     * non-numeric value passes through as it is.
     */
    private String newStudent,joinedStudent;
    private String catalogLink;
    private String imageLink;
    public Courses(){

    }

    /**
     * Each English argument comes just before its Urdu partner, so swapping a pair compiles but
     * mixes up the two languages.
     */
    public Courses(String courseId, String courseNameEng, String courseNameUrdu, String courseDurationEng, String courseDurationUrdu, String classTimeEng, String classTimeUrdu, String newStudent, String joinedStudent, String catalogLink, String imageLink) {
        this.courseId = courseId;
        this.courseNameEng = courseNameEng;
        this.courseNameUrdu = courseNameUrdu;
        this.courseDurationEng = courseDurationEng;
        this.courseDurationUrdu = courseDurationUrdu;
        this.classTimeEng = classTimeEng;
        this.classTimeUrdu = classTimeUrdu;
        this.newStudent = newStudent;
        this.joinedStudent = joinedStudent;
        this.catalogLink = catalogLink;
        this.imageLink = imageLink;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseNameEng() {
        return courseNameEng;
    }

    public String getCourseNameUrdu() {
        return courseNameUrdu;
    }

    public String getCourseDurationEng() {
        return courseDurationEng;
    }

    public String getCourseDurationUrdu() {
        return courseDurationUrdu;
    }

    public String getClassTimeEng() {
        return classTimeEng;
    }

    public String getClassTimeUrdu() {
        return classTimeUrdu;
    }

    public String getNewStudent() {
        return newStudent;
    }

    public String getJoinedStudent() {
        return joinedStudent;
    }

    public String getCatalogLink() {
        return catalogLink;
    }

    public String getImageLink() {
        return imageLink;
    }
}
