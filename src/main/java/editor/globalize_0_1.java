/*
 * Rewrites a transformation expression so that it uses the supplied global term.
 * $Transformation$List_1_0 is tried first. Only when it fails are Transformation, Concatenation,
 * APath and GlobalizableTransformation terms handled case by case. Transformation and
 * Concatenation recurse into their parts with the same global value; a part that cannot be
 * rewritten is passed to err_0_1 with const107, and the term is rebuilt with whatever err_0_1
 * returns. The APath and GlobalizableTransformation cases need a non-null global term, and any
 * other constructor fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm globalTerm)
  {
    ITermFactory factory = context.getFactory();
    // The global term is wrapped in a TermReference so that the lifted strategies lifted837 and
    // lifted839 can share it.
    TermReference global = new TermReference(globalTerm);
    context.push("globalize_0_1");
    IStrategoTerm input = term;

    lifted837 transformationList = new lifted837();
    transformationList.q_573 = global;
    // If this list case succeeds, its result is returned at the end without any of the constructor
    // cases below.
    term = $Transformation$List_1_0.instance.invoke(context, term, transformationList);
    if(term == null){
      term = input;
      // A non-application term gets a null constructor, so neither of the next two cases matches
      // it.
      IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      if(constructor == editor_2._consTransformation_3){
        IStrategoTerm source = term.getSubterm(0);
        IStrategoTerm second = term.getSubterm(1);
        IStrategoTerm third = term.getSubterm(2);

        term = source;
        // Only the first subterm is rewritten recursively; the other two are copied unchanged into
        // the rebuilt Transformation.
        term = invoke(context, term, global.value);
        if(term != null){
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, second, third});
          context.popOnSuccess();
          return term;
        }

        term = source;
        term = err_0_1.instance.invoke(context, term, editor_2.const107);
        if(term != null){
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, second, third});
          context.popOnSuccess();
          return term;
        }
        // When both the recursion and err_0_1 fail, the term is reset and the later cases are
        // tried, although none of them matches a Transformation.
        term = input;
      }

      if(constructor == editor_2._consConcatenation_2){
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        IStrategoTerm globalizedLeft = null;

        term = left;
        // Each side falls back on its own; for example, if the left side is rewritten and the
        // right fails but err_0_1 returns a term for it, the result is
        // Concatenation(globalizedLeft, that term).
        term = invoke(context, term, global.value);
        concatenation: 
        {
          if(term == null){
            term = left;
            term = err_0_1.instance.invoke(context, term, editor_2.const107);
            if(term == null){
              break concatenation;
            }
          }
          globalizedLeft = term;

          term = right;
          term = invoke(context, term, global.value);
          if(term == null){
            term = right;
            term = err_0_1.instance.invoke(context, term, editor_2.const107);
            if(term == null){
              break concatenation;
            }
          }

          term = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{globalizedLeft, term});
          context.popOnSuccess();
          return term;
        }
        term = input;
      }

      IStrategoTerm beforePath = term;
      // path starts empty, so the first match always binds it to the APath subterm.
      TermReference path = new TermReference();
      matchPath: 
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor()){
          if(path.value == null){
            path.value = term.getSubterm(0);
          }
          else if(path.value != term.getSubterm(0) && !path.value.match(term.getSubterm(0))){
            break matchPath;
          }

          // With no global term this case is skipped and falls through to the
          // GlobalizableTransformation check, which fails for an APath.
          if(global.value != null){
            term = global.value;
            lifted839 pathStrategy = new lifted839();
            pathStrategy.m_253 = path;
            // $A$Path_1_0 is applied to the global term, not to the APath; lifted839 receives the
            // bound path through m_253.
            term = $A$Path_1_0.instance.invoke(context, term, pathStrategy);
            if(term != null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforePath;

      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor()){
        context.popOnFailure();
        return null;
      }
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);

      if(global.value == null){
        context.popOnFailure();
        return null;
      }

      // GlobalizableTransformation(first, second) becomes Transformation(global, first, second).
      term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{global.value, first, second});
    }
    context.popOnSuccess();
    return term;
  }

}
