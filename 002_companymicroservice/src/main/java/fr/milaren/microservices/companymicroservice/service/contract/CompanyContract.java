/*
 * Lists the company operations that the controller calls, so the controller depends on this
 * interface rather than on the concrete service. Each method declares the checked exceptions it
 * may raise, and the exception handler maps those to HTTP statuses. Create and update both
 * validate the body. Only create rejects duplicate names, and get, delete and update all look up
 * an ID and fail when it is unknown.
 */
package fr.milaren.microservices.companymicroservice.service.contract;

import fr.milaren.microservices.companymicroservice.exceptions.CompanyAlreadyExistsException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyFieldsEmptyException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyTypesInvalidException;
import fr.milaren.microservices.companymicroservice.model.company.Company;

import java.util.Collection;
import java.util.List;

public interface CompanyContract {

    /*
    *   Create a new company
    * */
    Company createCompany(final Company company) throws CompanyAlreadyExistsException, CompanyFieldsEmptyException, CompanyTypesInvalidException;

    /*
    *   Get all companies
    * */
    Collection<Company> getCompanies();

    /*
    *   Get company by name
    * */
    List<Company> getCompanyByName(String companyName);

    /*
    *   Get a company by ID
    * */
    Company getCompany(final Long companyID) throws CompanyNotFoundException;

    /*
    *   Delete a company
    * */
    void deleteCompany(final Long companyID) throws CompanyNotFoundException;

    /*
    *   Update a company
    * */
    Company updateCompany(final Long companyID, final Company companyBody) throws CompanyNotFoundException, CompanyFieldsEmptyException, CompanyTypesInvalidException;
}
