package com.quavinia.shortvideo.business.job.model;

/**
 * The filter picked on the filter screen, posted on the EventBus: each field holds the picked
 * option ids joined by commas.
 */
public class ChooseTermModel {
    private String sortType;
    private String experience;
    private String age;
    private String education;
    private String sex;

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
