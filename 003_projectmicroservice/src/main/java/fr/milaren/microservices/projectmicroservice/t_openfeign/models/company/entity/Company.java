/*
 * Plain data holder for a company read from the company microservice through Feign. When the JSON
 * response is decoded, the fields are filled through the no-argument constructor and the setters.
 * Field and accessor names must therefore match the remote property names.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.entity;

import fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.type.CompanyType1;
import fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.type.CompanyType2;

public class Company {

    private Long companyID;

    private String companyName;

    private CompanyType1 companyType1;
    private CompanyType2 companyType2;

    /**
     * JSON decoding needs this constructor: it creates an empty instance, then fills it through
     * the setters.
     */
    public Company() {
    }

    public Company(Long companyID, String name, CompanyType1 companyType1, CompanyType2 companyType2) {
        this.companyID = companyID;
        // The parameter called name fills companyName.
        this.companyName = name;
        this.companyType1 = companyType1;
        this.companyType2 = companyType2;
    }

    public Long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Long companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public CompanyType1 getCompanyType1() {
        return companyType1;
    }

    public void setCompanyType1(CompanyType1 companyType1) {
        this.companyType1 = companyType1;
    }

    public CompanyType2 getCompanyType2() {
        return companyType2;
    }

    public void setCompanyType2(CompanyType2 companyType2) {
        this.companyType2 = companyType2;
    }
}
