/*
 * Runs statements through the database layer on a live database and checks when and in what order
 * they take effect. execute$Updates only queues statements on the database term it returns;
 * flush$Update$Cache runs that queue, and the term it returns is the one later queries are made
 * on. Queries return rows as lists of strings. A statement the server refuses ends the run with a
 * StrategoExit of value 1, and optimize$Query$List is checked on its own for how it reorders a
 * queue.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.StrategoExit;

/** Updates and queries through the database layer, on the MariaDB that .ci/run starts. */
class DatabaseLayerTest extends ProgramTest
{
  /**
   * Points at the editor_test schema; each test builds on this term and passes along what each
   * call returns.
   */
  static final String DATABASE = "ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_test\",\"editor_test\",\"editor\",\"editor\",1),[],None())";

  /**
   * Queues the updates and flushes them right away, returning the term to query with.
   */
  private IStrategoTerm flushed(String updates)
  {
    IStrategoTerm database = execute$Updates_0_1.instance.invoke(context, term(DATABASE), term(updates));
    return flush$Update$Cache_0_0.instance.invoke(context, database);
  }

  @Test
  void updatesThenAQueryLeaveAndReadTheRows()
  {
    // An update may also be a list of strings, as Bob's insert shows; Bob is found stored
    // afterwards, so the parts end up as one statement.
    IStrategoTerm database = flushed("[\"DROP TABLE IF EXISTS layer_person\",\"DROP TABLE IF EXISTS layer_pet\","
        + "\"CREATE TABLE layer_person (id INT PRIMARY KEY, name VARCHAR(50))\",\"CREATE TABLE layer_pet (id INT, owner INT)\","
        + "\"INSERT INTO layer_person VALUES (1, 'Ann')\",[\"INSERT INTO layer_person VALUES (2, \",\"'Bob'\",\")\"],"
        + "\"INSERT INTO layer_pet VALUES (10, 2)\"]");
    // Numeric columns come back as strings, like every other value.
    assertEquals(term("[[\"1\",\"Ann\"],[\"2\",\"Bob\"]]"),
        execute$Query_0_1.instance.invoke(context, database, term("\"SELECT id, name FROM layer_person ORDER BY id\"")));
    assertEquals(term("[[\"Bob\"]]"), execute$Query_0_1.instance.invoke(context, database,
        term("\"SELECT p.name FROM layer_person p JOIN layer_pet q ON q.owner = p.id\"")));
  }

  @Test
  void theMysqlClientRunsUpdatesAndQueriesAsJdbcDoes()
  {
    // The client variant takes a host instead of a JDBC URL, and the expected rows match the JDBC
    // results, with SQL NULL returned as the string NULL.
    String client = "ModelDatabase(ClientDatabase(\"localhost\",\"editor_test\",\"editor\",\"editor\",1),[],None())";
    IStrategoTerm database = execute$Updates_0_1.instance.invoke(context, term(client),
        term("[\"DROP TABLE IF EXISTS layer_client\",\"CREATE TABLE layer_client (id INT, name VARCHAR(9))\",\"INSERT INTO layer_client VALUES (1, 'Ann'), (2, NULL)\"]"));
    database = flush$Update$Cache_0_0.instance.invoke(context, database);
    assertEquals(term("[[\"1\",\"Ann\"],[\"2\",\"NULL\"]]"),
        execute$Query_0_1.instance.invoke(context, database, term("\"SELECT id, name FROM layer_client ORDER BY id\"")));
  }

  @Test
  void queuedUpdatesRunOnlyAtTheFlushAndInTheirOrder()
  {
    flushed("[\"DROP TABLE IF EXISTS layer_order\",\"CREATE TABLE layer_order (n INT)\"]");
    // Queued in order: insert 1, multiply by ten, insert 2. So 1 becomes 10 and 2 is untouched,
    // giving 2 and 10 once the rows are sorted.
    IStrategoTerm queued = execute$Updates_0_1.instance.invoke(context, term(DATABASE),
        term("[\"INSERT INTO layer_order VALUES (1)\",\"UPDATE layer_order SET n = n * 10\",\"INSERT INTO layer_order VALUES (2)\"]"));
    IStrategoTerm query = term("\"SELECT n FROM layer_order ORDER BY n\"");
    // Querying the queued term before the flush finds the table still empty.
    assertEquals(term("[]"), execute$Query_0_1.instance.invoke(context, queued, query));
    IStrategoTerm database = flush$Update$Cache_0_0.instance.invoke(context, queued);
    assertEquals(term("[[\"2\"],[\"10\"]]"), execute$Query_0_1.instance.invoke(context, database, query));
  }

  @Test
  void aRefusedStatementEndsInTheCodesFailureReport()
  {
    IStrategoTerm queued = execute$Updates_0_1.instance.invoke(context, term(DATABASE), term("[\"INSERT INTO layer_nosuch VALUES (1)\"]"));
    // The refused insert only fails at the flush, and it fails as a StrategoExit with value 1
    // rather than as a null result.
    assertEquals(1, assertThrows(StrategoExit.class, () -> flush$Update$Cache_0_0.instance.invoke(context, queued)).getValue());
  }

  @Test
  void optimizeQueryListMergesInsertsAndMovesDeletesFirst()
  {
    // The inserts are merged into one in their original order a, b, c, and the delete is moved
    // ahead of them.
    assertEquals(term("[Delete([d]),Insert([a,b,c])]"),
        optimize$Query$List_0_0.instance.invoke(context, term("[Insert([a]),Insert([b]),Delete([d]),Insert([c])]")));
  }
}
