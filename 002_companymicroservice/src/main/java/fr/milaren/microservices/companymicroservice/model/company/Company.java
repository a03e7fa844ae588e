/*
 * JPA entity for one company row, holding an ID the database assigns, a name, two enum
 * classifications stored by constant name, and a connection time kept as plain text. Request
 * bodies are bound into it through the no-argument constructor and the setters. The service
 * normalises the name and overwrites the ID and connection time before saving.
 */
package fr.milaren.microservices.companymicroservice.model.company;

import fr.milaren.microservices.companymicroservice.model.type.CompanyType1;
import fr.milaren.microservices.companymicroservice.model.type.CompanyType2;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Company
{
    /**
     * With IDENTITY the key comes from the database's auto-increment column, so saving with a null
     * ID inserts a new row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long companyID;
    private String companyName;
    /**
     * Stored as the constant's name, for example CLIENT, so reordering the constants keeps
     * existing rows valid but renaming one does not.
     */
    @Enumerated(EnumType.STRING)
    private CompanyType1 companyType1;
    @Enumerated(EnumType.STRING)
    private CompanyType2 companyType2;
    /**
     * Free text rather than a date type, written by the service as the date, " : ", then the time.
     */
    private String connectionDate;

    //Constructor

    public Company() {
    }

    /**
     * The arguments are not in field order, because the connection date sits between the two
     * types.
     */
    public Company(Long companyID, String companyName, CompanyType1 companyType, String connectionDate, CompanyType2 structure) {
        this.companyID = companyID;
        this.companyName = companyName;
        this.companyType1 = companyType;
        this.connectionDate = connectionDate;
        this.companyType2 = structure;
    }

    //Getters and Setters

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

    public String getConnectionDate() {
        return connectionDate;
    }

    public void setConnectionDate(String connectionDate) {
        this.connectionDate = connectionDate;
    }

    public CompanyType2 getCompanyType2() {
        return companyType2;
    }

    public void setCompanyType2(CompanyType2 companyType2) {
        this.companyType2 = companyType2;
    }
}
