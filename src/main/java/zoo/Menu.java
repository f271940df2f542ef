/*
 * Writes a static HTML main menu: links to the other zoo servlets grouped under three headings,
 * plus a link to Index for a new connection. It reads no parameters and touches neither the
 * session nor the database.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/Menu")
public class Menu extends HttpServlet {

	public void doGet(HttpServletRequest req, HttpServletResponse res)

		throws ServletException, IOException {

		PrintWriter out = res.getWriter();

		try{

		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">");
		
		out.println("<HTML>");

		out.println("<HEAD>");

		out.println("<TITLE>The Zoo (version of 08/04/2010) Menu </TITLE>");

		out.println("<META NAME=\"GENERATOR\">");

		out.println("</HEAD>");

		out.println("<BODY>");

		out.println("<H1> Welcome to the Zoo </H1>");

		
		out.println("<H2> A few example (please observe behavior of each feature, then read the corresponding program) </H2>");

		// Every href is relative, so the browser resolves it against this page's URL and reaches
		// the servlet mapped to that name next to /Menu in the same application.
		out.println("<a href=\"Table\">Tables defined for the user currently connected</a><br>");

		out.println("<a href=\"Scholl\"> Display cages guarded by Scholl</a><br>");

		out.println("<a href=\"EmployeeDuty\"> Display cages assigned to an employee</a><br>");

		out.println("<a href=\"Milou\"> Update : Milou got a ragging toothache (version 1, try this many times...)</a><br>");

		out.println("<H2> Programs to be modified </H2>");
		
		out.println("<a href=\"AnimalDetails\"> Display details of an animal</a><br>");

		
		out.println("<H2> Queries to be implemented </H2>");
		
		// The links in this group and the next lead to pages whose servlets use the credentials
		// stored in the session, so they need a prior successful connection through IndexAction.
		out.println("<a href=\"EmptyCages\">Display empty cages</a><br>");

		out.println("<a href=\"GuardsSupervisors\">Display employees who look after an animal</a><br>");

		out.println("<a href=\"UpdateDisease\">Update: an animal got a disease</a><br>");

		out.println("<a href=\"UpdateAssignment\">Update: change assignment of an employee</a><br>");

		out.println("<a href=\"AddAnimal\">Add a new animal</a><br>");
		
		out.println("<a href=\"Index\"> New Connection</a><br>");

		out.println("</BODY>");

		out.println("</HTML>");

		}

		catch (Exception e) {

			// Any exception while the page is being written adds this heading after whatever was
			// already output; the page is not restarted.
			out.println("<h1>Erreur de chargement</h1>");

		}

	}

}
