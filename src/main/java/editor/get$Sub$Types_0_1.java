/*
 * Selects elements from the first child of the term argument, which must be an application with
 * constructor editor_2._consMM_1. filter_1_0 runs lifted869 over that child, and lifted869 gets
 * the argument and a reference bound to the current input. The same selection is tried up to three
 * times from the saved input, and the first success is returned. A null argument, another
 * constructor or a failing filter in the third try makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aArg)
  {
    // The argument is wrapped so that lifted869 can read it through its a_574 field.
    TermReference a_574 = new TermReference(aArg);
    context.push("getSubTypes_0_1");
    IStrategoTerm savedTerm527 = term;
    { IStrategoTerm t_273 = null;
      // u_273 starts empty, so it binds to the current input, which lifted869 receives alongside
      // the argument.
      TermReference u_273 = new TermReference();
      if (u_273.value == null) u_273.value = term;
      else if (u_273.value != term && !u_273.value.match(term)) {
        term = null; 
      }
      if (term != null)
      { if (a_574.value != null)
        { term = a_574.value;
          // Only the first child of an editor_2._consMM_1 argument is used, and it becomes the
          // term that filter_1_0 narrows.
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
          { t_273 = term.getSubterm(0);
            term = t_273;
            { lifted869 s1067;
              s1067 = new lifted869();
              s1067.a_574 = a_574;
              s1067.u_273 = u_273;
              // filter_1_0 keeps the elements for which lifted869 succeeds, each replaced by its
              // result, and fails if that child is not a list.
              term = filter_1_0.instance.invoke(context, term, s1067);
              if (term != null) {
                context.popOnSuccess(); return term;
              }
            }
          }
        }
      }
    }
    // Second attempt from the saved input, again with lifted869. A miss moves on to the last
    // attempt.
    term = savedTerm527;
    IStrategoTerm savedTerm529 = term;
    { IStrategoTerm j_273 = null;
      TermReference l_273 = new TermReference();
      // l_273 is another fresh reference bound to the restored input for this retry's lifted869.
      if (l_273.value == null) l_273.value = term;
      else if (l_273.value != term && !l_273.value.match(term)) {
        term = null; 
      }
      if (term != null)
      { if (a_574.value != null)
        { term = a_574.value;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
          { j_273 = term.getSubterm(0);
            term = j_273;
            { lifted869 s1068;
              s1068 = new lifted869();
              s1068.a_574 = a_574;
              s1068.u_273 = l_273;
              term = filter_1_0.instance.invoke(context, term, s1068);
              if (term != null) {
                context.popOnSuccess(); return term;
              }
            }
          }
        }
      }
    }
    // Final attempt: each check now pops the frame and returns null, so any miss ends the
    // strategy.
    term = savedTerm529;
    { IStrategoTerm z_272 = null;
      TermReference a_273 = new TermReference();
      if (a_273.value == null) a_273.value = term;
      else if (a_273.value != term && !a_273.value.match(term)) {
        context.popOnFailure(); return null;
      }
      if(a_574.value != null)
      { term = a_574.value;
      }
      else 
      { context.popOnFailure(); return null;
      }
      if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())) {
        context.popOnFailure(); return null;
      }
      z_272 = term.getSubterm(0);
      term = z_272;
      { lifted869 s1069;
        s1069 = new lifted869();
        s1069.a_574 = a_574;
        // a_273 is bound to the restored input here, mirroring u_273 and l_273 in the earlier
        // attempts.
        s1069.u_273 = a_273;
        term = filter_1_0.instance.invoke(context, term, s1069);
        if (term == null) {
          context.popOnFailure(); return null;
        }
      }
      context.popOnSuccess(); return term;
    }
  }

}
