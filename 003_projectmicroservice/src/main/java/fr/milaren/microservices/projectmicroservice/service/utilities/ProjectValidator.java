/*
 * Static checks and normalisation for a Project: each check returns false as soon as one rule
 * fails and true otherwise, and formatProject rewrites the text fields in place.
 */
package fr.milaren.microservices.projectmicroservice.service.utilities;

import fr.milaren.microservices.projectmicroservice.model.entity.Project;

public class ProjectValidator {

    public static boolean areValidProjectFields (Project project) {
        if (project.getProjectName() == null || project.getProjectName().isBlank() || project.getDescription() == null || project.getDescription().isBlank()) return false;
        return true;
    }

    public static boolean isValidProjectDescription (Project project) {
        // Counted without surrounding spaces, as stored: 20 characters pass, 19 fail.
        if (project.getDescription().strip().length() < 20) return false;
        return true;
    }

    public static boolean isValidProjectPriority (Project project) {
        if (project.getPriority() == null) return false;
        return true;
    }

    public static boolean isValidProjectState (Project project) {
        if (project.getProjState() == null) return false;
        return true;
    }

    public static Project formatProject (Project project) {
        // Changes the given instance and returns that same object, so "  alpha " becomes "ALPHA".
        project.setProjectName(project.getProjectName().strip().toUpperCase());
        project.setDescription(project.getDescription().strip());
        return project;
    }

}
