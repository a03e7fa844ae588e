/*
 * Spring Data repository for Project rows keyed by a Long ID. Each finder's query is derived from
 * its method name and matches the named fields by equality.
 */
package fr.milaren.microservices.projectmicroservice.repository;

import fr.milaren.microservices.projectmicroservice.model.entity.Project;

import java.util.Collection;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository()
public interface ProjectRepository extends JpaRepository<Project,Long> {
  Collection<Project> findByProjectName(String projectName);
  Collection<Project> findByUserID(Long id);
  Collection<Project> findByCompanyID(Long id);
  Collection<Project> findByUserIDAndCompanyID(Long idUser,Long idCompany);
}
