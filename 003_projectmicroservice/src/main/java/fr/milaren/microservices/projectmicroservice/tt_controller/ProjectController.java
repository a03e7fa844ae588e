/*
 * Exposes project operations over REST. Each handler binds its path variables or JSON body and
 * passes them straight to the injected ProjectContract, returning the contract's result as the
 * response body. No handler keeps state or checks input itself. The checked exceptions listed on
 * each handler are the ones its contract method declares, and they leave the handler unchanged.
 */
package fr.milaren.microservices.projectmicroservice.tt_controller;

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
import fr.milaren.microservices.projectmicroservice.service.contract.ProjectContract;

import java.util.Collection;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ProjectController {

    /**
     * The only collaborator, supplied by Spring through the constructor and never reassigned.
     */
    private final ProjectContract projectContract;

    public ProjectController(ProjectContract projectContract) {
        this.projectContract = projectContract;
    }

    /**
     * POST /projects: the JSON body is deserialised into a new Project, and whatever the contract
     * returns is serialised back to the caller.
     */
    @RequestMapping(value = "/projects", method = RequestMethod.POST)
    private Project createProject(
            @RequestBody Project project)
            throws UserNotFoundException, ProjectAlreadyExistsException, ProjectFieldsEmptyException,
            AddressNotFoundException, CompanyNotFoundException, ProjectDescriptionShortException,
            ProjectPriorityInvalidException, ProjectStateInvalidException
    {
        return projectContract.createProject(project);

    }

    /**
     * GET /projects returns the contract's whole collection, with no paging or filtering here.
     */
    @RequestMapping(value = "/projects", method = RequestMethod.GET)
    private Collection<Project> getAll() {
        return projectContract.getProjects();
    }

    /**
     * GET /projects/5 asks for project 5. Spring converts the segment to Long, so a non-numeric
     * segment fails before the contract is called.
     */
    @RequestMapping(value = "/projects/{projectID}", method = RequestMethod.GET)
    private Project getProject(@PathVariable(name = "projectID") Long projectID)
            throws UserNotFoundException, ProjectNotFoundException, CompanyNotFoundException {
        return projectContract.getProject(projectID);
    }

    /**
     * The users and companies prefixes keep these paths apart from /projects/{projectID}, which
     * matches only one segment after /projects.
     */
    @RequestMapping(value = "/projects/users/{userID}", method = RequestMethod.GET)
    private Collection<Project> getProjectByUser(@PathVariable(name = "userID") Long userID)
            throws UserNotFoundException {
        return projectContract.getProjectForUser(userID);
    }

    @RequestMapping(value = "/projects/companies/{companyID}", method = RequestMethod.GET)
    private Collection<Project> getProjectByCompany(@PathVariable(name = "companyID") Long companyID)
            throws CompanyNotFoundException {
        return projectContract.getProjectForCompany(companyID);
    }

    /**
     * The path ID and the body reach the contract as separate arguments. This handler does not
     * compare the path ID with any ID inside the body.
     */
    @RequestMapping(value = "/projects/{projectID}", method = RequestMethod.PUT)
    private Project updateProject(
            @PathVariable(name = "projectID") Long projectID,
            @RequestBody Project project)
            throws UserNotFoundException, ProjectNotFoundException, ProjectFieldsEmptyException,
            CompanyNotFoundException, ProjectDescriptionShortException {
        return projectContract.updateProject(projectID, project);
  }

    /**
     * Both IDs come from the path: /projects/users/3/companies/8 gives userID 3 and companyID 8.
     */
    @RequestMapping(value = "/projects/users/{userID}/companies/{companyID}", method = RequestMethod.GET)
    private Collection<Project> getProjectsByUserAndCompany(
            @PathVariable(name = "userID") Long userID,
            @PathVariable(name = "companyID") Long companyID
    )
            throws UserNotFoundException, CompanyNotFoundException {
        return projectContract.getProjectForUserInCompany(userID, companyID);
    }

    @RequestMapping(value = "/projects/{projectID}", method = RequestMethod.DELETE)
    private void deleteProject(@PathVariable(name = "projectID") Long projectID)
            throws UserNotFoundException, ProjectNotFoundException, CompanyNotFoundException {
        projectContract.deleteProject(projectID);
    }

}
