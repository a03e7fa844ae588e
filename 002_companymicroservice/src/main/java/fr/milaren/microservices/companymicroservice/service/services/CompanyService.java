/*
 * Holds the company rules between the controller and the repository. Create validates the name and
 * both types, then trims and upper-cases the name, rejects a name already stored, stamps the
 * connection time and saves. Update makes the same checks, loads the row by ID and copies the name
 * and both types onto it. Get, delete and update all go through getCompany, so an unknown ID
 * raises the same not-found exception in each of them.
 */
package fr.milaren.microservices.companymicroservice.service.services;

import fr.milaren.microservices.companymicroservice.exceptions.CompanyAlreadyExistsException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyFieldsEmptyException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyNotFoundException;
import fr.milaren.microservices.companymicroservice.exceptions.CompanyTypesInvalidException;
import fr.milaren.microservices.companymicroservice.model.company.Company;
import fr.milaren.microservices.companymicroservice.repository.CompanyRepository;
import fr.milaren.microservices.companymicroservice.service.contract.CompanyContract;
import fr.milaren.microservices.companymicroservice.service.utilities.CompanyValidator;

import java.sql.Date;
import java.sql.Time;
import java.util.Collection;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
public class CompanyService implements CompanyContract {

    private final CompanyRepository companyRepository;

    //Constructor

    public CompanyService(final CompanyRepository companyRepository) {
        this.companyRepository = companyRepository;
    }

    //Methods

    @Override
    public List<Company> getCompanyByName(String companyName) {
        // Exact match on the stored name, which create stores trimmed and upper-cased. An empty
        // list means there is no match.
        return companyRepository.findByCompanyName(companyName);
    }

    @Override
    public Company createCompany(final Company company) throws CompanyAlreadyExistsException, CompanyFieldsEmptyException, CompanyTypesInvalidException {

        if (!CompanyValidator.isValidCompany(company)) {
            throw new CompanyFieldsEmptyException();
        }

        if (!CompanyValidator.validCompanyTypes(company)) {
            throw new CompanyTypesInvalidException();
        }

        // formatCompany changes and returns the same object, so company and formattedCompany are
        // one instance from here on.
        final Company formattedCompany = CompanyValidator.formatCompany(company);

        // The lookup uses the normalised name, so a body named " Acme " is checked as "ACME".
        if (getCompanyByName(formattedCompany.getCompanyName()).size() > 0) {
            throw new CompanyAlreadyExistsException();
        }

        // Date and Time each print only their own part, and any connectionDate sent in the body is
        // overwritten.
        company.setConnectionDate(new Date(System.currentTimeMillis()) + " : " + new Time(System.currentTimeMillis()));
        // A new company gets its ID from the database, never from the body.
        company.setCompanyID(null);

        // This is the same object that carries the null ID and the new timestamp, and save returns
        // it with the generated ID.
        return companyRepository.save(formattedCompany);
    }

    @Override
    public Collection<Company> getCompanies()
    {
        return companyRepository.findAll();
    }

    @Override
    public Company getCompany(final Long companyID) throws CompanyNotFoundException
    {
        // An empty Optional becomes CompanyNotFoundException, which the handler answers with 404.
        return companyRepository.findById(companyID).orElseThrow(CompanyNotFoundException::new);
    }

    @Override
    public void deleteCompany(final Long companyID) throws CompanyNotFoundException
    {
        // Loading first makes a missing ID raise CompanyNotFoundException before anything is
        // deleted.
        companyRepository.delete(getCompany(companyID));
    }

    @Override
    @Transactional
    public Company updateCompany(final Long companyID, final Company companyBody) throws CompanyNotFoundException, CompanyFieldsEmptyException, CompanyTypesInvalidException {

        // The name and both types are checked as in create; unlike create, the name is not
        // normalised or checked for duplicates.
        if (!CompanyValidator.isValidCompany(companyBody)) {
            throw new CompanyFieldsEmptyException();
        }

        if (!CompanyValidator.validCompanyTypes(companyBody)) {
            throw new CompanyTypesInvalidException();
        }

        // Validation runs before the lookup, so a bad body sent with an unknown ID reports the
        // body error, not 404.
        final Company savedCompany = getCompany(companyID);

        // The loaded entity is managed within the transaction, so these changes reach the row at
        // commit without a save call. The ID and connection date stay as stored.
        savedCompany.setCompanyName(companyBody.getCompanyName());
        savedCompany.setCompanyType1(companyBody.getCompanyType1());
        savedCompany.setCompanyType2(companyBody.getCompanyType2());

        return savedCompany;
    }
}
