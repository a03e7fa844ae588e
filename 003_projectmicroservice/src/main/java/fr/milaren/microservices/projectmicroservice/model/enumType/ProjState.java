/*
 * Three states a project can be in: END, ONGOING or STOPPED.
 */
package fr.milaren.microservices.projectmicroservice.model.enumType;

public enum ProjState {
    END,ONGOING,STOPPED
}
