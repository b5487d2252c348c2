/*
 * Carries one free course offer as six strings: id, last joining date, name, duration, time and
 * audience. Free_Course_Offer's adapter reads each child of the FreeCourse node into this type,
 * then hands its getters to the list row and to the join dialog.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.free_course;

public class FreeCourse {
    private String courseId, lastDateJoin,courseName,courseDuration,courseTime,courseFor;
    /**
     * Firebase's class mapping uses this no-argument constructor to create the instance.
     */
    public FreeCourse() {
    }
    public FreeCourse(String courseId,String lastDateJoin,String courseName, String courseDuration,String courseTime,String courseFor) {
        this.courseId = courseId;
        this.lastDateJoin=lastDateJoin;
        this.courseName = courseName;
        this.courseDuration = courseDuration;
        this.courseTime = courseTime;
        this.courseFor = courseFor;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getLastDateJoin() {
        return lastDateJoin;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseFor() {
        return courseFor;
    }
}
