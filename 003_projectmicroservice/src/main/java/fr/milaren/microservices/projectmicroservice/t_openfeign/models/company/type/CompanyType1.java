/*
 * Business-relationship category of a company. JSON carries the constant names, so renaming a
 * constant breaks decoding of remote data.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.type;

/** Type of a Company relative to the nature of the business relationship with it :

        * CLIENT = The company is publicly assigned as a Client
        * PROSPECT = The company is not yet publicly assigned as a Client, but we are in negotiation
        */

public enum CompanyType1 {
    CLIENT,
    PROSPECT,
}
