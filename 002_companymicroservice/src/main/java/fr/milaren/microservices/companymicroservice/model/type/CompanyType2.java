/*
 * Required second classification of a company, stored by constant name.
 */
package fr.milaren.microservices.companymicroservice.model.type;

public enum CompanyType2 {
    ESN, CONSEIL
}
