/*
 * User roles. When read from JSON, a value maps to the constant of the same name, so renaming one
 * breaks that mapping.
 */
package fr.milaren.microservices.projectmicroservice.t_openfeign.models.user;

/** Type of User relative to their role in the company :

 * CTO = user is responsible for the technical decisions of the company
 * CEO = user is in charge of eco/business operations
 * HR = is a Human Resource Manager
 * USER = is a regular user
*/
public enum UserType {
    CTO,
    CEO,
    HR,
    USER,
}
