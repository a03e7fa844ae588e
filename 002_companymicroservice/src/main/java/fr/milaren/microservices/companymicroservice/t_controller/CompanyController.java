/*
 * Exposes the company service over HTTP under /companies. POST creates a company, GET lists all or
 * fetches one by ID, PUT updates one and DELETE removes one. Each method passes the bound path
 * variable or JSON body straight to the contract and returns its result as the response body.
 * Checked exceptions propagate to the exception handler, which chooses the status.
 */
package fr.milaren.microservices.companymicroservice.t_controller;

import fr.milaren.microservices.companymicroservice.exceptions.CompanyAlreadyExistsException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyFieldsEmptyException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyTypesInvalidException;
import fr.milaren.microservices.companymicroservice.model.company.Company;
import fr.milaren.microservices.companymicroservice.service.contract.CompanyContract;

import java.util.Collection;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CompanyController {

    private final CompanyContract companyContract;

    //Constructor

    public CompanyController(final CompanyContract companyContract) {
        this.companyContract = companyContract;
    }

    //Methods

    @RequestMapping(value = "/companies", method = RequestMethod.POST)
    private Company createCompany(@RequestBody Company company) throws CompanyAlreadyExistsException, CompanyFieldsEmptyException, CompanyTypesInvalidException {
        // Any companyID or connectionDate in the body is replaced by the service, which assigns
        // both itself.
        return companyContract.createCompany(company);
    }

    @RequestMapping(value = "/companies", method = RequestMethod.GET)
    private Collection<Company> getAllCompanies() {
        return companyContract.getCompanies();
    }

    @RequestMapping(value = "/companies/{id}", method = RequestMethod.GET)
    private Company getCompany(@PathVariable(name = "id") Long id) throws CompanyNotFoundException {
        // A non-numeric id fails conversion to Long before this method runs.
        return companyContract.getCompany(id);
    }


    @RequestMapping(value = "/companies/{id}", method = RequestMethod.DELETE)
    private void deleteCompany(@PathVariable(name = "id") Long id) throws CompanyNotFoundException {
        // Nothing is returned, so a successful delete answers 200 with an empty body.
        companyContract.deleteCompany(id);
    }

    @RequestMapping(value = "/companies/{companyID}", method = RequestMethod.PUT)
    private Company updateCompany(@PathVariable(name = "companyID") Long companyID, @RequestBody Company companyBody) throws CompanyNotFoundException, CompanyFieldsEmptyException, CompanyTypesInvalidException {
        // The path variable is named companyID here and id on the other routes, and the body's own
        // ID is not used.
        return companyContract.updateCompany(companyID, companyBody);
    }
}
