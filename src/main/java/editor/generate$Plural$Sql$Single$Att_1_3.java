/*
 * Builds one string for a single attribute of a two-argument input term. It checks the input's
 * shape, splits the attribute term into a name and a type, and derives a duplicate-free set of
 * attribute strings from the subject. It maps each of those strings through a per-attribute
 * strategy, joins the results around a table name and hands the combined string to resultStrategy.
 * The constructor and first argument captured from the input, and the attribute itself, reach the
 * per-attribute strategy through TermReference objects, so the shape check must run before the
 * map. Shape and pattern failures go through report_failure_1_0; a null from that report, or from
 * any later step, makes the call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  /**
   * The class keeps no per-call state in fields, so one shared instance serves every call.
   */
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  /**
   * attributeArg is wrapped in a TermReference so the per-attribute strategy and the table-name
   * lookup can both read it.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm _input, Strategy resultStrategy, IStrategoTerm arg1, IStrategoTerm attributeArg, IStrategoTerm arg3)
  {
    ITermFactory factory = context.getFactory();
    final TermReference attribute = new TermReference(attributeArg);
    // Each return path below pops this frame on success or on failure, which keeps the context's
    // trace stack balanced; the failure reports read the frame names from that stack.
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm subject = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    final TermReference firstArg = new TermReference();
    final TermReference constructor = new TermReference();
    IStrategoTerm original = null;
    IStrategoTerm original2 = null;
    IStrategoTerm attSet = null;
    original = _input;
    IStrategoTerm beforeMatch = _input;
    subject = _input;
    // The constructor is read here and later handed, through the constructor reference, to the
    // table-name lookup and the per-attribute strategy.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", _input, Term.NO_STRATEGIES, new IStrategoTerm[]{_input});
    failure:
    {
      constructorChecked:
      {
        constructorMismatch:
        {
          // The constructor reference was just created empty, so this branch always binds it to
          // the input's constructor.
          if(constructor.value == null)
          {
            constructor.value = cons;
          }
          else if(constructor.value != cons && !constructor.value.match(cons))
          {
            break constructorMismatch;
          }
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", _input, Term.NO_STRATEGIES, new IStrategoTerm[]{_input});
          // The term must have exactly two arguments
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
          {
            // Binds the first argument so the per-attribute strategy can read it later.
            if(firstArg.value == null)
            {
              firstArg.value = ((IStrategoList)args).head();
            }
            else if(firstArg.value != ((IStrategoList)args).head() && !firstArg.value.match(((IStrategoList)args).head()))
            {
              break constructorMismatch;
            }
            IStrategoTerm argsTail = ((IStrategoList)args).tail();
            if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
            {
              IStrategoTerm argsTail2 = ((IStrategoList)argsTail).tail();
              if(argsTail2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsTail2).isEmpty())
              {
                // Exactly two arguments: the failure report is skipped and execution goes on to
                // the attribute match.
                break constructorChecked;
              }
            }
          }
        }
        // Any other shape lands here. The input is restored and reported along with the current
        // stack frame names; if report_failure_1_0 returns a term, execution still continues to
        // the attribute match.
        _input = beforeMatch;
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
        {
          failedTerm.value = _input;
        }
        else if(failedTerm.value != _input && !failedTerm.value.match(_input))
        {
          break failure;
        }
        _input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", _input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(_input == null)
        {
          break failure;
        }
        lifted949 failureMessage = new lifted949();
        failureMessage.g_321 = failedTerm;
        _input = report_failure_1_0.instance.invoke(context, _input, failureMessage);
        if(_input == null)
        {
          break failure;
        }
      }
      // Restores the original input, because the report step replaced _input.
      _input = original;
      original2 = original;
      IStrategoTerm beforeAttMatch = _input;
      IStrategoTerm nameTerm;
      // Match the attribute against Att(Name(name), type)
      if(attribute.value != null && (_input = attribute.value).getTermType() == IStrategoTerm.APPL && editor.editor_2._consAtt_3 == ((IStrategoAppl)_input).getConstructor() && (nameTerm = _input.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        // For Att(Name("title"), T) this binds attName to "title" and attType to T.
        attName = nameTerm.getSubterm(0);
        attType = _input.getSubterm(1);
      }
      else
      {
        // A missing or differently shaped attribute is reported the same way; if the report
        // returns a term, attName and attType stay null for the calls below.
        _input = beforeAttMatch;
        TermReference failedTerm2 = new TermReference();
        if(failedTerm2.value == null)
        {
          failedTerm2.value = _input;
        }
        else if(failedTerm2.value != _input && !failedTerm2.value.match(_input))
        {
          break failure;
        }
        _input = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", _input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(_input == null)
        {
          break failure;
        }
        lifted950 failureMessage2 = new lifted950();
        failureMessage2.i_321 = failedTerm2;
        _input = report_failure_1_0.instance.invoke(context, _input, failureMessage2);
        if(_input == null)
        {
          break failure;
        }
      }
      _input = original2;
      if(subject != null)
      {
        // Derives the attribute strings from the subject, the attribute name and the attribute
        // type; make_set_0_0 then drops duplicates so each string is mapped once.
        _input = atts$To$String_0_2.instance.invoke(context, subject, attName, attType);
        if(_input != null)
        {
          _input = make_set_0_0.instance.invoke(context, _input);
          if(_input != null)
          {
            attSet = _input;
            // reset$Index_0_0 runs before the map only for its effect: its result is discarded and
            // the deduplicated set is restored, but a null from it still fails the strategy.
            _input = reset$Index_0_0.instance.invoke(context, _input);
            if(_input != null)
            {
              _input = attSet;
              // The per-attribute strategy gets the first argument, the constructor and the
              // attribute by reference; map_1_0 fails if that strategy fails on any element.
              lifted951 perAtt = new lifted951();
              perAtt.c_321 = firstArg;
              perAtt.d_321 = constructor;
              perAtt.w_320 = attribute;
              _input = map_1_0.instance.invoke(context, _input, perAtt);
              if(_input != null)
              {
                IStrategoTerm mapped = _input;
                IStrategoTerm mappedCopy = null;
                mappedCopy = _input;
                // An empty mapped list short-circuits to the fixed constant const3 and returns
                // without calling resultStrategy.
                if(_input.getTermType() == IStrategoTerm.LIST && ((IStrategoList)_input).isEmpty())
                {
                  _input = mappedCopy;
                  _input = editor.editor_2.const3;
                  context.popOnSuccess();
                  return _input;
                }
                _input = mapped;
                IStrategoTerm columns = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                columns = _input;
                // separate_by_0_1 places const23 between neighbouring entries, so ["a","b"]
                // becomes ["a", const23, "b"]; concat_strings_0_0 below joins that list into one
                // string.
                _input = separate_by_0_1.instance.invoke(context, columns, editor.editor_2.const23);
                if(_input != null)
                {
                  separated = _input;
                  if(attribute.value != null)
                  {
                    // The table name is looked up from the attribute and from the constructor
                    // bound during the shape check.
                    _input = get$Table$Name_0_1.instance.invoke(context, attribute.value, constructor.value);
                    if(_input != null)
                    {
                      tableName = _input;
                      _input = separated;
                      _input = concat_strings_0_0.instance.invoke(context, _input);
                      if(_input != null)
                      {
                        // Joins const153, the table name, const53, const156, the joined entries
                        // and then the elements of constCons23, in that order; the resulting
                        // string is passed to resultStrategy, and its output is returned.
                        _input = factory.makeListCons(editor.editor_2.const153, factory.makeListCons(tableName, factory.makeListCons(editor.editor_2.const53, factory.makeListCons(editor.editor_2.const156, factory.makeListCons(_input, ((IStrategoList)editor.editor_2.constCons23))))));
                        _input = concat_strings_0_0.instance.invoke(context, _input);
                        if(_input != null)
                        {
                          _input = resultStrategy.invoke(context, _input);
                          if(_input != null)
                          {
                            context.popOnSuccess();
                            return _input;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any step returned null; the frame is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
