/*
 * Required first classification of a company, stored by constant name.
 */
package fr.milaren.microservices.companymicroservice.model.type;

public enum CompanyType1 {
    CLIENT, PROSPECT
}
