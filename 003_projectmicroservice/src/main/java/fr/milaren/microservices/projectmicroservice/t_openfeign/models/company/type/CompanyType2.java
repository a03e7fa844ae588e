/*
 * Activity category of a company. JSON carries the constant names, so renaming a constant breaks
 * decoding of remote data.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.company.type;

/** Type of a Company relative to the nature of their activity :

        * ESN = The company's main activity is selling IT Products/solutions
        * CONSEIL = The company's main activity is offering consulting services in the IT sector (offers of manpower)
        */

public enum CompanyType2 {
    ESN,
    CONSEIL,
}
