/*
 * Shows on GET the cages guarded by the employee named Scholl, printing each cage's number and
 * fonction on its own line. It connects with the login and pwd kept in the session and, like the
 * other query pages, prints "Pas de connection" on any exception and ends with links to Menu and
 * Index.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/Scholl")
public class Scholl extends HttpServlet {

	String url = System.getProperty("zoo.url", "jdbc:oracle:thin:@oracle-host.example:1521:zoodb");

	public void doGet(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>Cages guarded by Scholl</title></head>\n" + "<body>\n");
		HttpSession session = req.getSession(true);
		String login = (String) session.getAttribute("login");
		String pwd = (String) session.getAttribute("pwd");
		try (Connection conn = DriverManager.getConnection(url,login,pwd)) {
		// A plain Statement is enough here because the name is a fixed literal in the query;
		// EmployeeDuty runs the same query with the name bound as a parameter.
		Statement st = conn.createStatement();
		ResultSet rs = st.executeQuery("select noCage, fonction from LesCages natural join LesGardiens where nomE = 'Scholl'");
		while(rs.next()){
		out.println(rs.getString(1)+" "+rs.getString(2)+"<br>");
		}
		rs.close();
		st.close();
		}
		catch (Exception e) {
		out.println("Pas de connection");}
		out.println("<a href=\"Menu\"> 	<H2> Back to main menu </H2> </a> <br>"+
		"<a href=\"Index\"> 	<H2> New connection </H2> </a><br>");
		out.println("</body></html>");
	}

}
