/*
 * Moves an employee's assignment from one cage to another. Using the session credentials, it
 * updates the LesGardiens rows whose nomE equals the employee parameter and whose noCage equals
 * cage, setting noCage to newCage. Success is reported only when at least one row changed; a parse
 * error, a database error or zero matching rows all print the failure message.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/UpdateAssignmentAction")
public class UpdateAssignmentAction extends HttpServlet {

	String url = System.getProperty("zoo.url", "jdbc:oracle:thin:@oracle-host.example:1521:zoodb");

	public void doPost(HttpServletRequest req, HttpServletResponse res) 

		throws ServletException, IOException {

		PrintWriter out = res.getWriter ();

		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +

				"<html>\n" +

				"<head><title>Update: change assignment of an employee</title></head>\n" + "<body>\n"); 

		HttpSession session = req.getSession(true); 
		String login = (String) session.getAttribute("login"); 
		String pwd = (String) session.getAttribute("pwd");

		

		try (Connection conn = DriverManager.getConnection(url,login,pwd)) {


			PreparedStatement st = conn.prepareStatement("update LesGardiens set noCage = ? where nomE = ? and noCage = ?");
			// A missing or non-numeric newCage or cage makes parseInt throw before the update is
			// sent, which leads to the catch below.
			st.setInt(1, Integer.parseInt(req.getParameter("newCage")));
			st.setString(2, req.getParameter("employee"));
			st.setInt(3, Integer.parseInt(req.getParameter("cage")));
			// Example: for an employee assigned to cage 3, cage=3 and newCage=5 change one row and
			// succeed; cage=4 matches nothing, returns 0 and fails without an exception.
			if (st.executeUpdate() > 0)
				out.println("<center> <h1> Transaction succeeded </h1></center>");
			else
				out.println("<center> <h1> Transaction failed </h1></center>");
			st.close();

			conn.close();
		}

		catch (Exception e) 

		{ out.println("<center> <h1> Transaction failed </h1></center>"); }
		
		out.println("<a href=\"Menu\"> 	<H2> Back to main menu </H2> </a> <br>"+
		"<a href=\"Index\"> 	<H2> New connection </H2> </a><br>");

	out.println("</body></html>");

	}

	

}
