/*
 * Static checks and normalisation that the service applies to a company body.
 */
package fr.milaren.microservices.companymicroservice.service.utilities;

import fr.milaren.microservices.companymicroservice.model.company.Company;

public class CompanyValidator {

    public static Company formatCompany(final Company company) {
        // Changes the given company in place, so a name "  acme " becomes "ACME". A null name
        // would throw here, which is why callers validate first.
        company.setCompanyName(company.getCompanyName().strip().toUpperCase());
        return company;
    }

    public static boolean isValidCompany(final Company company)
    {
        // Null, zero-length and only-spaces names fail.
        if (company.getCompanyName() == null || company.getCompanyName().isBlank()) {
            return false;
        }
        return true;
    }

    public static boolean validCompanyTypes(final Company company) {
        return company.getCompanyType1() != null && company.getCompanyType2() != null;
    }
}
