/*
 * Spring Data repository for companies, whose findByCompanyName is turned by its method name into
 * an exact-match query on companyName.
 */
package fr.milaren.microservices.companymicroservice.repository;

import fr.milaren.microservices.companymicroservice.model.company.Company;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CompanyRepository extends JpaRepository<Company, Long> {
    List<Company> findByCompanyName(final String companyName);
}
