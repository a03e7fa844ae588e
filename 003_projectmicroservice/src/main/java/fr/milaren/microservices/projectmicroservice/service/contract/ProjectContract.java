/*
 * Declares the project operations the service layer offers: name search, creation, listing, single
 * lookup, filters by user, by company or by both, update and delete. The checked exceptions in
 * each signature are the failures a caller must handle. ProjectService implements this interface,
 * and ProjectExceptionHandler maps the exceptions to HTTP statuses.
 */
package fr.milaren.microservices.projectmicroservice.service.contract;

import fr.milaren.microservices.projectmicroservice.model.entity.Project;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.AddressNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectAlreadyExistsException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectDescriptionShortException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectFieldsEmptyException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectNotFoundException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectPriorityInvalidException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.ProjectStateInvalidException;
import fr.milaren.microservices.projectmicroservice.module_exception.exceptions.UserNotFoundException;

import java.util.Collection;

public interface ProjectContract {

        /**
         * Returns projects whose name equals the given one. In the implementation this is a plain
         * repository query with no user or company filled in.
         */
        Collection<Project> getProjects(String projectName);

        /**
         * Creation lists the most failures: field, description, priority and state validation, a
         * duplicate name, and a missing user, address or company.
         */
        Project createProject(Project project) throws ProjectAlreadyExistsException, ProjectFieldsEmptyException, ProjectDescriptionShortException, UserNotFoundException, AddressNotFoundException, CompanyNotFoundException, ProjectPriorityInvalidException, ProjectStateInvalidException;

        Collection<Project> getProjects();

        /**
         * Fails for an unknown ID, and also when the project's user or company cannot be fetched.
         */
        Project getProject(Long projectID) throws ProjectNotFoundException, CompanyNotFoundException, UserNotFoundException;

        /**
         * id is a user ID. An unknown user is an error, not an empty result.
         */
        Collection<Project> getProjectForUser(Long id) throws UserNotFoundException;

        Collection<Project> getProjectForCompany(Long id) throws CompanyNotFoundException;

        /**
         * Both IDs must refer to existing records before the combined filter runs.
         */
        Collection<Project> getProjectForUserInCompany(Long idUser, Long idCompany) throws UserNotFoundException, CompanyNotFoundException;

        /**
         * projectID chooses the stored project, and the body supplies the new values. Priority and
         * state failures are not declared here.
         */
        Project updateProject(Long projectID,Project project) throws ProjectNotFoundException, ProjectFieldsEmptyException, ProjectDescriptionShortException, UserNotFoundException, CompanyNotFoundException;

        void deleteProject(Long projectID) throws ProjectNotFoundException, UserNotFoundException, CompanyNotFoundException;
}
