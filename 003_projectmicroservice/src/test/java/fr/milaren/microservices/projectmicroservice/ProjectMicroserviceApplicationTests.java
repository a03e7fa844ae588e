/*
 * Integration tests for the project REST API, which depends on the address, company and user
 * services. A WireMock server started in the static block answers for all three. A dynamic
 * property points each service name's discovery entry at that server, so Feign calls from the
 * project service land there. Each test empties the project table, creates projects through the
 * helper, and checks enrichment with user, address and company, the filters by user and company,
 * update, delete, and the 406 and 404 error texts.
 */
package fr.milaren.microservices.projectmicroservice;

import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import fr.milaren.microservices.projectmicroservice.repository.ProjectRepository;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The address, company and user services are stood in by one WireMock server on a local port; any
 * ID not stubbed below answers 404 there.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ProjectMicroserviceApplicationTests {

    /**
     * dynamicPort picks a free port, so the base URL is known only after start.
     */
    private static final WireMockServer remote = new WireMockServer(options().dynamicPort());

    static {
        // Started in the static initialiser, ahead of the Spring context, so baseUrl already
        // answers when the dynamic properties are read.
        remote.start();
        // Users 1 and 2 share address 5, so the address lookup after either user resolves. Any
        // other user ID gets a 404 from WireMock.
        remote.stubFor(get("/users/1").willReturn(okJson("{\"userID\":1,\"userType\":\"CEO\",\"addressID\":5}")));
        remote.stubFor(get("/users/2").willReturn(okJson("{\"userID\":2,\"userType\":\"USER\",\"addressID\":5}")));
        remote.stubFor(get("/addresses/5").willReturn(okJson("{\"addressID\":5,\"numHouse\":\"12\",\"streetName\":\"Rue de la Paix\",\"pb\":\"75002\",\"city\":\"Paris\",\"country\":\"France\"}")));
        // Companies 3 and 4 are the only known company IDs; 9 is used below as the missing one.
        remote.stubFor(get("/companies/3").willReturn(okJson("{\"companyID\":3,\"companyName\":\"ACME\",\"companyType1\":\"CLIENT\",\"companyType2\":\"ESN\"}")));
        remote.stubFor(get("/companies/4").willReturn(okJson("{\"companyID\":4,\"companyName\":\"BETA\",\"companyType1\":\"PROSPECT\",\"companyType2\":\"CONSEIL\"}")));
    }

    @DynamicPropertySource
    static void remoteServices(DynamicPropertyRegistry registry) {
        for (String service : new String[] {"ADDRESS-MICROSERVICE", "COMPANY-MICROSERVICE", "USER-MICROSERVICE"}) {
            // These are the names the Feign error decoder switches on to turn a 404 into the
            // matching not-found exception. Every service gets the same WireMock URL.
            registry.add("spring.cloud.discovery.client.simple.instances." + service + "[0].uri", remote::baseUrl);
        }
    }

    @AfterAll
    static void stopRemote() {
        // Stops WireMock once, after every test in the class has run.
        remote.stop();
    }

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private ProjectRepository projectRepository;

    @BeforeEach
    void emptyDatabase() {
        // Only the local table is cleared; the WireMock stubs stay the same for every test.
        projectRepository.deleteAll();
    }

    private static String project(String projectName, String description, long userID, long companyID) {
        // Priority P1 and state ONGOING are fixed. The IDs go in as bare numbers and the texts
        // unescaped, so the texts must not hold a quote.
        return "{\"projectName\":\"" + projectName + "\",\"description\":\"" + description
                + "\",\"priority\":\"P1\",\"projState\":\"ONGOING\",\"userID\":" + userID + ",\"companyID\":" + companyID + "}";
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private long create(String projectName, long userID, long companyID) throws Exception {
        // The fixed description passes the length check that the "too short" case below fails.
        String body = send(post("/projects"), project(projectName, "A description long enough", userID, companyID))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // The cast to Number covers JsonPath returning either an Integer or a Long.
        return ((Number) JsonPath.read(body, "$.projectID")).longValue();
    }

    private ResultActions getPath(String path) throws Exception {
        // Uses the qualified MockMvcRequestBuilders.get because the static import named get is
        // WireMock's stub builder.
        return mockMvc.perform(MockMvcRequestBuilders.get(path));
    }

    @Test
    void createFetchesUserAddressAndCompanyOrAnswers406And404() throws Exception {
        // The name is stripped and upper-cased, the description only stripped. User 1 brings
        // address 5, so the city Paris appears nested under the user.
        send(post("/projects"), project(" website ", "  A new website for the company ", 1, 3))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.projectID").isNumber())
                .andExpect(jsonPath("$.projectName").value("WEBSITE"))
                .andExpect(jsonPath("$.description").value("A new website for the company"))
                .andExpect(jsonPath("$.createdDate").isString())
                .andExpect(jsonPath("$.user.userType").value("CEO"))
                .andExpect(jsonPath("$.user.address.city").value("Paris"))
                .andExpect(jsonPath("$.company.companyName").value("ACME"));
        // A nine-character description is refused with 406.
        send(post("/projects"), project("Short", "too short", 1, 3))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Project, Short Description Exception"));
        send(post("/projects"), project("   ", "A project with a blank name", 1, 3))
                .andExpect(status().isNotAcceptable())
                .andExpect(content().string("Project, Some Fields are Empty Exception"));
        // User 9 is not stubbed, so WireMock answers 404. The decoder turns that into the
        // user-not-found exception, and the project service answers 404 with this text.
        send(post("/projects"), project("Ghost", "A project for an unknown user", 9, 3))
                .andExpect(status().isNotFound())
                .andExpect(content().string("User For this Project Not Found Exception"));
        // Only the first request stored a project; each rejected one left the table unchanged.
        getPath("/projects").andExpect(jsonPath("$.length()").value(1));
    }

    @Test
    void createIgnoresIDInBody() throws Exception {
        long projectID = create("ALPHA", 1, 3);
        // substring(1) drops the brace so projectID is spliced in first. The server is still
        // expected to assign the next ID.
        send(post("/projects"), "{\"projectID\":" + projectID + "," + project("BETA", "A second project for them", 2, 4).substring(1))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.projectID").value(projectID + 1));
        // The first project still reads ALPHA, so the submitted ID overwrote nothing.
        getPath("/projects/" + projectID).andExpect(jsonPath("$.projectName").value("ALPHA"));
    }

    @Test
    void listsProjects() throws Exception {
        create("ALPHA", 1, 3);
        create("BETA", 2, 4);
        getPath("/projects")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].projectName", contains("ALPHA", "BETA")))
                .andExpect(jsonPath("$[1].company.companyName").value("BETA"));
    }

    @Test
    void getsProjectOrAnswers404() throws Exception {
        long projectID = create("ALPHA", 2, 4);
        getPath("/projects/" + projectID)
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.user.userType").value("USER"))
                .andExpect(jsonPath("$.company.companyName").value("BETA"));
        // One past the newest ID, which no stored project has.
        getPath("/projects/" + (projectID + 1))
                .andExpect(status().isNotFound())
                .andExpect(content().string("Project Not Found Exception"));
    }

    @Test
    void listsProjectsOfUser() throws Exception {
        create("ALPHA", 1, 3);
        create("BETA", 2, 3);
        // Only the project whose userID is 1 is expected; BETA belongs to user 2.
        getPath("/projects/users/1")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].projectName", contains("ALPHA")));
    }

    @Test
    void listsProjectsOfCompanyOrAnswers404() throws Exception {
        create("ALPHA", 1, 3);
        create("BETA", 1, 4);
        getPath("/projects/companies/4")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].projectName", contains("BETA")));
        // Company 9 is unknown to WireMock, so listing by it answers 404 rather than an empty
        // list.
        getPath("/projects/companies/9")
                .andExpect(status().isNotFound())
                .andExpect(content().string("Company For this Project Not Found Exception"));
    }

    @Test
    void listsProjectsOfUserInCompany() throws Exception {
        create("ALPHA", 1, 3);
        create("BETA", 1, 4);
        create("GAMMA", 2, 3);
        // Both IDs must match: BETA has the other company and GAMMA the other user.
        getPath("/projects/users/1/companies/3")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].projectName", contains("ALPHA")));
    }

    @Test
    void updatesProject() throws Exception {
        long projectID = create("ALPHA", 1, 3);
        // The update upper-cases the new name as create does, and it moves the project to user 2
        // and company 4.
        send(put("/projects/" + projectID), project("alpha two", "A project moved to the other user", 2, 4))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.projectName").value("ALPHA TWO"));
        getPath("/projects/" + projectID)
                .andExpect(jsonPath("$.description").value("A project moved to the other user"))
                .andExpect(jsonPath("$.user.userID").value(2))
                .andExpect(jsonPath("$.company.companyID").value(4));
    }

    @Test
    void deletesProject() throws Exception {
        long projectID = create("ALPHA", 1, 3);
        // POST is not allowed on a single project's path, so it answers 405 and the project stays
        // in place.
        send(post("/projects/" + projectID), "{}").andExpect(status().isMethodNotAllowed());
        getPath("/projects/" + projectID).andExpect(status().isOk());
        mockMvc.perform(delete("/projects/" + projectID)).andExpect(status().isOk());
        // After the delete, the same ID answers 404.
        getPath("/projects/" + projectID).andExpect(status().isNotFound());
    }
}
