/*
 * Drives the running web application over HTTP, checking each page's output against the database
 * contents, such as Scholl's cages. Before every test, logIn builds a client with its own cookie
 * store and posts the zoo credentials to IndexAction, so the session cookie it receives carries
 * the login into later open calls. Several tests change data and then expect a repeat of the same
 * request to report failure.
 */
package zoo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZooTest {

	/**
	 * Replaced in logIn before each test and again in the wrong-password test; its CookieManager
	 * is what keeps the session between requests.
	 */
	HttpClient client;

	/**
	 * Sends a GET when form is null, otherwise a POST with form as the urlencoded body, and
	 * returns the response body as a string.
	 */
	String open(String page, String form) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + page));
		if (form != null)
			request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@BeforeEach
	void logIn() throws Exception {
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertTrue(open("IndexAction", "login=zoo&pwd=zoo").contains("Connection stated for zoo"));
	}

	@Test
	void wrongPasswordOrNoLoginGivesNoConnection() throws Exception {
		// A fresh client carries none of logIn's session cookie, so the requests that follow run
		// in a new session.
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		assertTrue(open("IndexAction", "login=zoo&pwd=wrong").contains("Pas de connection"));
		assertTrue(open("Table", null).contains("Pas de connection"));
		// Forty parallel iterations each log in through their own instance and cookie store, while
		// the wrong-password post goes through this test's client; every iteration must still read
		// Scholl's cages, so sessions must not share credentials.
		assertTrue(java.util.stream.IntStream.range(0, 40).parallel().allMatch(i -> {
			try {
				ZooTest user = new ZooTest();
				user.logIn();
				open("IndexAction", "login=zoo&pwd=wrong");
				return user.open("Scholl", null).contains("fauves");
			} catch (Exception e) { return false; }
		}));
	}

	@Test
	void menuLinksEveryPage() throws Exception {
		String menu = open("Menu", null);
		for (String page : "Table Scholl EmployeeDuty Milou AnimalDetails EmptyCages GuardsSupervisors UpdateDisease UpdateAssignment AddAnimal Index".split(" "))
			assertTrue(menu.contains("href=\"" + page + "\""), page);
	}

	@Test
	void tableListsTheUsersTables() throws Exception {
		assertTrue(open("Table", null).toLowerCase().contains("lesanimaux<br>"));
	}

	@Test
	void schollAndEmployeeDutyListOnlyThatEmployeesCages() throws Exception {
		String scholl = open("Scholl", null);
		assertTrue(scholl.contains("1 fauves<br>") && scholl.contains("2 oiseaux<br>") && !scholl.contains("singes"));
		String martin = open("EmployeeDuty", "employee=Martin");
		assertTrue(martin.contains("4 singes<br>") && !martin.contains("fauves"));
	}

	@Test
	void milouGetsItOnlyOnce() throws Exception {
		// The second identical call must fail, which holds only if the first one changed the data
		// for good.
		assertTrue(open("Milou", null).contains("Transaction succeeded"));
		assertTrue(open("Milou", null).contains("Transaction failed"));
	}

	@Test
	void animalDetailsShowsTheChosenAnimal() throws Exception {
		String nemo = open("AnimalDetailsAction", "Aname=Nemo");
		assertTrue(nemo.contains("poisson") && !nemo.contains("chien"));
	}

	@Test
	void emptyCagesHoldNoAnimal() throws Exception {
		String cages = open("EmptyCages", null);
		assertTrue(cages.contains("4 singes<br>") && !cages.contains("fauves"));
	}

	@Test
	void guardsSupervisorsListsEachWhoLooksAfterAnAnimalOnce() throws Exception {
		String employees = open("GuardsSupervisors", null);
		assertTrue(employees.contains("Lachaise<br>") && employees.contains("Dupont<br>") && !employees.contains("Martin"));
		// Splitting on "Scholl" gives two pieces exactly when the name occurs once, matching
		// UNION's removal of duplicates.
		assertEquals(2, employees.split("Scholl").length);
	}

	@Test
	void updateDiseaseRecordsANewDiseaseOfAKnownAnimal() throws Exception {
		assertTrue(open("UpdateDiseaseAction", "Aname=Nemo&disease=otite").contains("Transaction succeeded"));
		assertTrue(open("UpdateDiseaseAction", "Aname=Nemo&disease=otite").contains("Transaction failed"));
		assertTrue(open("UpdateDiseaseAction", "Aname=Bambi&disease=otite").contains("Transaction failed"));
	}

	@Test
	void updateAssignmentMovesAnExistingDutyOnly() throws Exception {
		// Moves Lachaise from cage 3 to cage 2, checks the move through EmployeeDuty, then repeats
		// it, which must fail because no duty at cage 3 remains.
		assertTrue(open("UpdateAssignmentAction", "employee=Lachaise&cage=3&newCage=2").contains("Transaction succeeded"));
		String lachaise = open("EmployeeDuty", "employee=Lachaise");
		assertTrue(lachaise.contains("2 oiseaux<br>") && !lachaise.contains("aquarium"));
		assertTrue(open("UpdateAssignmentAction", "employee=Lachaise&cage=3&newCage=2").contains("Transaction failed"));
	}

	@Test
	void addAnimalInsertsANewNameOnly() throws Exception {
		assertTrue(open("AddAnimalAction", "noma=Kaa&espece=serpent&pays=Inde&noCage=5").contains("Transaction succeeded"));
		assertTrue(open("AnimalDetailsAction", "Aname=Kaa").contains("serpent"));
		assertFalse(open("EmptyCages", null).contains("reptiles"));
		assertTrue(open("AddAnimalAction", "noma=Kaa&espece=serpent&pays=Inde&noCage=5").contains("Transaction failed"));
	}
}
