/*
 * Handles the login post. It loads the Oracle JDBC driver and opens a connection with the
 * submitted login and pwd to test them. Only when that succeeds does it store both values in the
 * HTTP session, where the other zoo servlets read them to open their own connections. The test
 * connection is closed immediately.
 */
package zoo;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@WebServlet("/IndexAction")
public class IndexAction extends HttpServlet {

	String url = System.getProperty("zoo.url", "jdbc:oracle:thin:@oracle-host.example:1521:zoodb"); 



	public void doPost(HttpServletRequest req, HttpServletResponse res)

	throws ServletException, IOException {

		PrintWriter out = res.getWriter ();

		try {

			out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">");

			out.println("<HTML>");

			out.println("<HEAD>");

			out.println("<TITLE>The Zoo (version of 08/04/2010) Connection</TITLE>");

			out.println("<META NAME=\"GENERATOR\">");

			out.println("</HEAD>");

			out.println("<BODY>");

			String login = req.getParameter("login");

			String pwd = req.getParameter("pwd");

			 try{

			   // A failed driver load only prints "Pas de pilote"; the connection attempt below
			   // still runs.
			   Class.forName("oracle.jdbc.OracleDriver");

			  }

			   catch (Exception e){

			   out.println("Pas de pilote");

			}

			   try{

			

			 Connection conn =  DriverManager.getConnection(url,login,pwd);

			    // Reached only when getConnection succeeded, so a rejected login leaves any
			    // credentials already in the session unchanged.
			    HttpSession session = req.getSession(true);

			    session.setAttribute("login",login);

			    session.setAttribute("pwd",pwd);

				out.println("<p>Connection stated for "+login+"</p>");

				conn.close();

			}

			   catch (Exception e){

		   out.println("Pas de connection");

			}

			out.println("<a href=\"Menu\"> <H2> Main Menu </H2></a><br>");

			out.println("<a href=\"Index\"><H2> New Connection </H2></a><br>");

			out.println("</BODY>");

			out.println("</HTML>");

		}

		catch (Exception e) {
			// Catches anything thrown while the page is being written and appends this heading
			// after whatever output was already sent.
			out.println("<h1>Erreur de chargement</h1>");
		}
	}
}
