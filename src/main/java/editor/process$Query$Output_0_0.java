package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the output of the mysql client, as lifted1081 runs it (batch mode, no column names,
 * verbose), into the results of the statements in order: one list of rows per statement, a row
 * being the list of its values as strings (NULL as "NULL"), as the JDBC path gives them. Each
 * statement is echoed between two dash lines and a blank line; its rows follow.
 */
public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  private static final String DASHES = "--------------";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("processQueryOutput_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    List<List<IStrategoTerm>> results = new ArrayList<>();
    List<IStrategoTerm> rows = null;
    // 0: reading rows, 1: inside a statement's echo, 2: right after the echo (a blank line follows)
    int state = 0;
    String text = ((IStrategoString)term).stringValue();
    if(text.endsWith("\n"))
      text = text.substring(0, text.length() - 1);
    for(String line : text.isEmpty() ? new String[0] : text.split("\n", -1))
    {
      if(line.equals(DASHES))
      {
        if(state == 1)
          state = 2;
        else
        {
          state = 1;
          results.add(rows = new ArrayList<>());
        }
        continue;
      }
      if(state == 1)
        continue;
      if(state == 2)
      {
        state = 0;
        if(line.isEmpty())
          continue;
      }
      if(rows == null)
        results.add(rows = new ArrayList<>());
      List<IStrategoTerm> row = new ArrayList<>();
      for(String value : line.split("\t", -1))
        row.add(factory.makeString(unescape(value)));
      rows.add(factory.makeList(row.toArray(new IStrategoTerm[0])));
    }
    IStrategoTerm[] lists = new IStrategoTerm[results.size()];
    for(int i = 0; i < lists.length; i++)
      lists[i] = factory.makeList(results.get(i).toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return factory.makeList(lists);
  }

  /** Undoes the escapes of the client's batch mode: \n, \t, \0 and \\. */
  private static String unescape(String value)
  {
    StringBuilder out = new StringBuilder();
    for(int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if(c == '\\' && i + 1 < value.length())
      {
        char next = value.charAt(++i);
        out.append(next == 'n' ? '\n' : next == 't' ? '\t' : next == '0' ? '\0' : next);
      }
      else
        out.append(c);
    }
    return out.toString();
  }
}
