/*
 * Carries project requests from the web layer to the database and to the remote user, company and
 * address services. Creation and update validate the incoming project through ProjectValidator,
 * then normalise it with formatProject. Creation also stamps a creation time and attaches the
 * remote user, with its address, and the company before saving. Reads load rows from
 * ProjectRepository and then fill each project's user and company objects by calling the remote
 * services by ID. Failures surface as checked exceptions that ProjectExceptionHandler maps to HTTP
 * responses.
 */
package fr.milaren.microservices.projectmicroservice.service.services;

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
import fr.milaren.microservices.projectmicroservice.repository.ProjectRepository;
import fr.milaren.microservices.projectmicroservice.service.contract.ProjectContract;
import fr.milaren.microservices.projectmicroservice.service.utilities.ProjectValidator;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.address.Address;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.entity.Company;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.user.User;
import fr.milaren.microservices.projectmicroservice.t_openfeign.services.AddressService;
import fr.milaren.microservices.projectmicroservice.t_openfeign.services.CompanyService;
import fr.milaren.microservices.projectmicroservice.t_openfeign.services.UserService;

import java.sql.Date;
import java.sql.Time;
import java.util.Collection;

import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
public class  ProjectService implements ProjectContract {
    /**
     * The repository and the three remote clients arrive through the constructor and are final,
     * set once per service instance.
     */
    private final ProjectRepository projectRepository;
    private final AddressService addressService;
    private final UserService userService;
    private final CompanyService companyService;
    public ProjectService(
            ProjectRepository projectRepository,
            AddressService addressService,UserService userService,CompanyService companyService) {
        this.projectRepository = projectRepository;
        this.addressService = addressService;
        this.userService = userService;
        this.companyService = companyService;
    }

    @Override
    public Collection<Project> getProjects(String projectName) {
        // Exact-name lookup with no user or company enrichment, unlike getProjects().
        // createProject uses it for its duplicate check.
        return projectRepository.findByProjectName(projectName);
    }

    @Override
    public Project createProject(Project project) throws ProjectAlreadyExistsException, ProjectFieldsEmptyException, ProjectDescriptionShortException, UserNotFoundException, AddressNotFoundException, CompanyNotFoundException, ProjectPriorityInvalidException, ProjectStateInvalidException {
        // Checks run in a fixed order, and each failure ends the call before any remote call or
        // database work. For example, a body with empty fields and a bad priority is reported as
        // empty fields.
        if(! ProjectValidator.areValidProjectFields(project))
            throw new ProjectFieldsEmptyException();

        if(! ProjectValidator.isValidProjectDescription(project))
            throw new ProjectDescriptionShortException();

        if(! ProjectValidator.isValidProjectPriority(project))
            throw new ProjectPriorityInvalidException();

        if(! ProjectValidator.isValidProjectState(project))
            throw new ProjectStateInvalidException();

        // Any stored project with the same name, found by the repository's equality query, rejects
        // the create.
        if(this.getProjects(project.getProjectName()).size() > 0)
            throw new ProjectAlreadyExistsException();


        // From here on, formattedProject is what gets saved, while the user and company IDs are
        // still read from the original argument.
        Project formattedProject =  ProjectValidator.formatProject(project);
        // The user is fetched first because its addressID is needed for the address lookup. If
        // getUserByID throws, the address and company are never requested.
        User identifiedUser =  userService.getUserByID(project.getUserID());
        Address address = addressService.getAddressByID(identifiedUser.getAddressID());
        identifiedUser.setAddress(address);
        // createdDate is text joining the SQL date and time of the current clock, shaped like
        // yyyy-mm-dd : hh:mm:ss.
        formattedProject.setCreatedDate(new Date(System.currentTimeMillis())+" : "+new Time(System.currentTimeMillis()));
        formattedProject.setUser(identifiedUser);
        // The company is fetched last, so a missing company fails only after the user and address
        // lookups have succeeded.
        Company company = companyService.getCompanyByID(project.getCompanyID());
        formattedProject.setCompany(company);
        // A new project gets its ID from the database, never from the body.
        formattedProject.setProjectID(null);

        // The saved entity is returned, so the caller sees the ID assigned on insert together with
        // the attached user and company.
        return projectRepository.save(formattedProject);
    }

    @Override
    public Collection<Project> getProjects() {
        // Loads every row, then makes two remote calls per project, so 10 projects cost 20 calls.
        // A lookup failure is only printed. That project is still returned with whatever was set
        // before the failure, for instance the user but not the company.
        final Collection<Project> projects =  projectRepository.findAll();
        projects.forEach(project -> {
            try {
                project.setUser(userService.getUserByID(project.getUserID()));
                project.setCompany(companyService.getCompanyByID(project.getCompanyID()));
            } catch (UserNotFoundException | CompanyNotFoundException e) {
                e.printStackTrace();
            }
        });
        return projects;
    }

    @Override
    public Project getProject(Long projectID) throws ProjectNotFoundException, CompanyNotFoundException, UserNotFoundException {
        // An unknown ID fails before any remote call. Unlike the list methods, a failed company or
        // user lookup here propagates instead of being printed.
        final Project project =  projectRepository.findById(projectID).orElseThrow(ProjectNotFoundException::new);
        project.setCompany(companyService.getCompanyByID(project.getCompanyID()));
        project.setUser(userService.getUserByID(project.getUserID()));
        return project;
    }

    @Override
    public Collection<Project> getProjectForUser(Long userID) throws UserNotFoundException {
        // The user is checked before the query, so an unknown user gives a 404 rather than an
        // empty list. The null test covers a lookup that returns null instead of throwing.
        User user = userService.getUserByID(userID);
        if(user == null)
        throw new UserNotFoundException();
        final Collection<Project> projects = projectRepository.findByUserID(userID);
        // Same per-project enrichment as getProjects(): failures are printed and the project is
        // still returned.
        projects.forEach(project -> {
            try {
                project.setUser(userService.getUserByID(project.getUserID()));
                project.setCompany(companyService.getCompanyByID(project.getCompanyID()));
            } catch (UserNotFoundException | CompanyNotFoundException e) {
                e.printStackTrace();
            }
        });
        return projects;
    }

    @Override
    public Collection<Project> getProjectForCompany(Long companyID) throws CompanyNotFoundException {
        // The company is checked first, so an unknown company is an error even when no rows would
        // match.
        Company company = companyService.getCompanyByID(companyID);
        if(company == null)
            throw new CompanyNotFoundException();
        final Collection<Project> projects =  projectRepository.findByCompanyID(companyID);
        // Enrichment here also prints failures and keeps going, as in getProjects().
        projects.forEach(project -> {
            try {
                project.setUser(userService.getUserByID(project.getUserID()));
                project.setCompany(companyService.getCompanyByID(project.getCompanyID()));
            } catch (UserNotFoundException | CompanyNotFoundException e) {
                e.printStackTrace();
            }
        });
        return projects;
    }

    @Override
    public Collection<Project> getProjectForUserInCompany(Long userID,Long companyID) throws UserNotFoundException, CompanyNotFoundException {
        // The user is checked before the company, so when both are unknown the response is the
        // user 404.
        User user = userService.getUserByID(userID);
        if(user == null)
            throw new UserNotFoundException();

        Company company = companyService.getCompanyByID(companyID);
        if(company == null)
            throw new CompanyNotFoundException();

        final Collection<Project> projects = projectRepository.findByUserIDAndCompanyID(userID,companyID);
        // Every row here shares the requested userID and companyID, so each project repeats the
        // same two lookups made above.
        projects.forEach(project -> {
            try {
                project.setUser(userService.getUserByID(userID));
                project.setCompany(companyService.getCompanyByID(companyID));
            } catch (UserNotFoundException | CompanyNotFoundException e) {
                // A checked exception cannot leave the lambda, so a failure is wrapped in
                // RuntimeException and ends the whole call. This differs from the
                // print-and-continue loops in the other list methods.
                throw new RuntimeException(e);
            }
        });
        return projects;
    }

    @Override
    @Transactional
    public Project updateProject(Long projectID,Project project) throws ProjectNotFoundException, ProjectFieldsEmptyException, ProjectDescriptionShortException, UserNotFoundException, CompanyNotFoundException {

        // Update runs only the first two of creation's checks. The priority, state and
        // duplicate-name checks do not run here.
        if(! ProjectValidator.areValidProjectFields(project))
            throw new ProjectFieldsEmptyException();

        if(! ProjectValidator.isValidProjectDescription(project))
            throw new ProjectDescriptionShortException();

        Project formattedProject = ProjectValidator.formatProject(project);

        // getProject throws for an unknown ID and also fetches the user and company, which the
        // lines below then replace.
        Project savedProject = this.getProject(projectID);

            // Name and priority come from the formatted copy, while description, user and company
            // IDs and state come from the raw argument.
            savedProject.setProjectName(formattedProject.getProjectName());
            savedProject.setPriority(formattedProject.getPriority());
            savedProject.setDescription(project.getDescription());
            savedProject.setUserID(project.getUserID());
            // Each remote lookup uses the new ID from the body, so a missing user or company
            // aborts the update with a 404.
            savedProject.setUser(userService.getUserByID(project.getUserID()));
            savedProject.setCompanyID(project.getCompanyID());
            savedProject.setCompany(companyService.getCompanyByID(project.getCompanyID()));
            savedProject.setProjState(project.getProjState());
            // There is no save call: savedProject was loaded through the repository inside this
            // @Transactional method, so JPA writes its changes when the transaction commits.
            return savedProject;
    }

    @Override
    public void deleteProject(Long projectID) throws ProjectNotFoundException, UserNotFoundException, CompanyNotFoundException {
        // Looking the project up through getProject makes an unknown ID a 404. It also means
        // delete fails when the project's user or company lookup fails.
        Project project = this.getProject(projectID);
        projectRepository.delete(project);
    }
}
