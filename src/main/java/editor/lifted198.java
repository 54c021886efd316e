package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one query string over JDBC on the JDBCDatabase(url x_81, name y_81, user z_81, password
 * a_82) and gives its rows: a list of rows, each the list of its values as strings (NULL as
 * "NULL", as the mysql client prints it); [] for a statement without rows. Fails when the
 * database refuses the statement, after printing the database's reason.
 */
final class lifted198 extends Strategy
{
  TermReference x_81;
  TermReference y_81;
  TermReference z_81;
  TermReference a_82;

  /** One open connection per url, user and password, reused by every statement. */
  private static final Map<String, Connection> connections = new HashMap<>();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return run(context, term, x_81.value, z_81.value, a_82.value, true);
  }

  /**
   * Executes the SQL string sql (given SQL, run as it is) on the database of url, user and
   * password. With rows, gives the rows of its result as described above; otherwise gives sql.
   * Null when a term is no string or the database refuses the statement.
   */
  static IStrategoTerm run(Context context, IStrategoTerm sql, IStrategoTerm url, IStrategoTerm user,
      IStrategoTerm password, boolean rows)
  {
    ITermFactory factory = context.getFactory();
    if(!(sql instanceof IStrategoString && url instanceof IStrategoString && user instanceof IStrategoString
        && password instanceof IStrategoString))
      return null;
    String text = ((IStrategoString)sql).stringValue();
    try
    {
      Connection connection = connection(((IStrategoString)url).stringValue(), ((IStrategoString)user).stringValue(),
          ((IStrategoString)password).stringValue());
      try(Statement statement = connection.createStatement())
      {
        if(!statement.execute(text) || !rows)
          return rows ? factory.makeList() : sql;
        List<IStrategoTerm> result = new ArrayList<>();
        try(ResultSet set = statement.getResultSet())
        {
          int columns = set.getMetaData().getColumnCount();
          while(set.next())
          {
            IStrategoTerm[] row = new IStrategoTerm[columns];
            for(int i = 0; i < columns; i++)
            {
              String value = set.getString(i + 1);
              row[i] = factory.makeString(value == null ? "NULL" : value);
            }
            result.add(factory.makeList(row));
          }
        }
        return factory.makeList(result.toArray(new IStrategoTerm[0]));
      }
    }
    catch(SQLException e)
    {
      System.err.println("[ error ] the database refused " + text + ": " + e.getMessage());
      return null;
    }
  }

  private static Connection connection(String url, String user, String password) throws SQLException
  {
    String key = url + '\0' + user + '\0' + password;
    Connection connection = connections.get(key);
    if(connection == null || connection.isClosed())
    {
      connection = DriverManager.getConnection(url, user, password);
      connections.put(key, connection);
    }
    return connection;
  }
}
