/*
 * Handles a POST carrying the parameter Aname: it connects with the login and pwd stored in the
 * session, selects every row of LesAnimaux whose noma equals that value, and prints each column as
 * "name: value<br>". Any exception while connecting or querying prints "Pas de connection"
 * instead, and in every case the page ends with links back to Menu and Index.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/AnimalDetailsAction")
public class AnimalDetailsAction extends HttpServlet {

	/**
	 * JDBC address taken from the zoo.url system property when it is set, else from the built-in
	 * default; it is read once, when the servlet instance is created.
	 */
	String url = System.getProperty("zoo.url", "jdbc:oracle:thin:@oracle-host.example:1521:zoodb");

	public void doPost(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
		PrintWriter out = res.getWriter();
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
				"<html>\n" +
				"<head><title>The Zoo (version of 08/04/2010) Animal Details</title></head>\n" + "<body>\n");
		// getSession(true) creates an empty session for a visitor who never logged in, so login
		// and pwd then come back null and the connection is attempted with those nulls.
		HttpSession session = req.getSession(true);
		String login = (String) session.getAttribute("login");
		String pwd = (String) session.getAttribute("pwd");
		try (Connection conn = DriverManager.getConnection(url,login,pwd)) {
		PreparedStatement st = conn.prepareStatement("select * from LesAnimaux where noma = ?");
		st.setString(1, req.getParameter("Aname"));
		ResultSet rs = st.executeQuery();
		ResultSetMetaData md = rs.getMetaData();
		while(rs.next()){
		// JDBC numbers columns from 1, so a matching row with three columns prints three "name:
		// value" lines; when no animal matches, the loop never runs and only the links follow.
		for (int i = 1; i <= md.getColumnCount(); i++)
		out.println(md.getColumnName(i)+": "+rs.getString(i)+"<br>");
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
