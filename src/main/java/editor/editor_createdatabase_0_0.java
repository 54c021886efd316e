/*
 * Sets up a database for an application from a 5-tuple input, reading the path at index 3 and the
 * project path at index 4. It loads properties, resolves the source directory and app, and gets a
 * schema term from m32schema_string_0_0. From that term it reads the database URL, name, user and
 * password, builds ModelDatabase(JDBCDatabase(...), Nil, None), and runs execute$Updates then
 * flush$Update$Cache. It then builds a file name from the project path and path strings, reads
 * that file, and stores (app, contents) with webdsl_store_datamodel_version_0_0. Success returns
 * None, and any failed step leaves the labelled block to report on the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_createdatabase_0_0");
    // Other term shapes or arities skip to popOnFailure. Indices 0–2 are used only as part of the
    // whole tuple passed to webdsl_load_properties_0_0.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      IStrategoTerm path = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      final IStrategoTerm original = term;
      // Every break createDatabase jumps to the failure report after this block, where term is
      // reset to the original input.
      createDatabase:
      {
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        if(term == null)
          break createDatabase;
        IStrategoTerm properties = term;
        // get_source_dir_0_0 receives the project path first and the path second.
        term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
        term = get_source_dir_0_0.instance.invoke(context, term);
        if(term == null)
          break createDatabase;
        // The properties term is the current term and the source directory is the argument.
        term = get_app_0_1.instance.invoke(context, properties, term);
        if(term == null)
          break createDatabase;
        IStrategoTerm app = term;
        term = m32schema_string_0_0.instance.invoke(context, app);
        if(term == null)
          break createDatabase;
        IStrategoTerm schema = term;
        // The URL, name, user and password are all read from the schema term, not from the
        // properties.
        term = webdsl_database_url_0_0.instance.invoke(context, schema);
        if(term == null)
          break createDatabase;
        IStrategoTerm databaseUrl = term;
        term = webdsl_dbname_0_0.instance.invoke(context, schema);
        if(term == null)
          break createDatabase;
        IStrategoTerm databaseName = term;
        term = webdsl_dbuser_0_0.instance.invoke(context, schema);
        if(term == null)
          break createDatabase;
        IStrategoTerm databaseUser = term;
        term = webdsl_dbpass_0_0.instance.invoke(context, schema);
        if(term == null)
          break createDatabase;
        // The term returned by webdsl_dbpass_0_0 becomes the fourth JDBCDatabase child, with
        // editor_2.const1 as the fifth.
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{databaseUrl, databaseName, databaseUser, term, editor_2.const1}), editor_2.constNil0, editor_2.constNone0});
        // The schema is passed as the argument. This result only feeds the cache flush, because
        // term is then overwritten by projectPath.
        term = execute$Updates_0_1.instance.invoke(context, term, schema);
        if(term == null)
          break createDatabase;
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if(term == null)
          break createDatabase;
        // Convert the project path to a string
        term = projectPath;
        IStrategoTerm projectPathValue = term;
        // Each alternative below starts again from projectPathValue. concat_strings_0_0 handles a
        // list of strings, is_string_0_0 keeps a string, and the integer and real converters come
        // next. For example, the integer 42 fails the first two and becomes "42" through
        // int_to_string_0_0.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = projectPathValue;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = projectPathValue;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = projectPathValue;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", projectPathValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                // A missing, non-list or empty frame list sends control to the failure path.
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break createDatabase;
                // tail drops the first frame name. The rest go to report_failure_0_2 with
                // editor_2.const348 and the value that could not be converted.
                IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const348, projectPathValue);
                if(term == null)
                  break createDatabase;
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
        if(term == null)
          break createDatabase;
        IStrategoTerm projectPathString = term;
        // Convert the file path to a string
        term = path;
        IStrategoTerm pathValue = term;
        // Converts path to a string with the same fallback chain used for the project path.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = pathValue;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = pathValue;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = pathValue;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", pathValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break createDatabase;
                IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const348, pathValue);
                if(term == null)
                  break createDatabase;
              }
            }
          }
        }
        // Only the path string has editor_2.const187 replaced by editor_2.const349, and that
        // happens before the join.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const349);
        if(term == null)
          break createDatabase;
        // Builds the list [projectPathString, editor_2.const189, pathString], which
        // concat_strings_0_0 joins into the file name.
        term = termFactory.makeListCons(projectPathString, termFactory.makeListCons(editor_2.const189, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break createDatabase;
        // Replaces the file name's annotations with editor_2.constNil0 before it is used to read
        // the file.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        IStrategoTerm fileName = term;
        term = read_text_file_0_0.instance.invoke(context, term);
        // If reading fails, errf_0_1 runs with the file name and editor_2.const350. If errf_0_1
        // returns, its result stands in for the contents in the stored tuple.
        if(term == null)
        {
          term = errf_0_1.instance.invoke(context, fileName, editor_2.const350);
          if(term == null)
            break createDatabase;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{app, term});
        term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
        if(term == null)
          break createDatabase;
        // The strategy yields None rather than the input tuple.
        term = editor_2.constNone0;
        context.popOnSuccess();
        return term;
      }
      // Creating the database failed: report the failure on the input term
      term = original;
      final TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else
      {
        if(failedTerm.value == term || failedTerm.value.match(term))
        {
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      // The current frame names go to report_failure_1_0, with lifted1380 carrying the failed
      // input term through u_491.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted1380 failureReporter = new lifted1380();
        failureReporter.u_491 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureReporter);
        if(term != null)
        {
          // When the report returns, the strategy still succeeds with None, so the result alone
          // does not show whether the database was created.
          term = editor_2.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached for input that is not a 5-tuple, or when the failure report itself fails.
    context.popOnFailure();
    return null;
  }

}
