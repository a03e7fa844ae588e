/*
 * JPA entity for one project row. Name, description, priority, state, creation date and the user
 * and company IDs are columns, while the user and company objects are not stored. A row loaded
 * from the repository therefore has user and company null until they are set again.
 */
package fr.milaren.microservices.projectmicroservice.model.entity;

import fr.milaren.microservices.projectmicroservice.model.enumType.Priority;
import fr.milaren.microservices.projectmicroservice.model.enumType.ProjState;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.entity.Company;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.user.User;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * Persisted project; only the user and company IDs are stored, the linked user and company are
 * fetched from their microservices by the service.
 */
@Entity
public class Project {

    /**
     * IDENTITY leaves the value to the database's auto-increment column, so it stays null until
     * the entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long projectID;
    private String projectName;
    private String description;
    private Priority priority;
    private ProjState projState;
    /**
     * Kept as plain text rather than a date type, so the stored format is whatever string is set
     * here.
     */
    private String createdDate;
    /**
     * These IDs are the only link to the remote user and company; no local foreign key backs them.
     */
    private Long userID;
    private Long companyID;
    @Transient
    private User user;
    /**
     * Also transient: the company matching companyID, which is never read from or written to the
     * row.
     */
    @Transient
    private Company company;

    public Project() {
    }

    public Long getProjectID() {
        return projectID;
    }

    public void setProjectID(Long projectID) {
        this.projectID = projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public ProjState getProjState() {
        return projState;
    }

    public void setProjState(ProjState projState) {
        this.projState = projState;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Long companyID) {
        this.companyID = companyID;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }
}
