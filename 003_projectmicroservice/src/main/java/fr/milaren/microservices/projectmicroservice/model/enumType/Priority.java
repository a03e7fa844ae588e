/*
 * Five priority levels a project can carry, P1 through P5.
 */
package fr.milaren.microservices.projectmicroservice.model.enumType;

public enum Priority {
    P1,P2,P3,P4,P5
}
