/*
 * Folds lifted413, which holds s and the object reference, over the object's attribute names with
 * conveyor_1_1, then applies the resulting Insert to the term the fold returns. A context frame
 * named for the strategy is pushed on entry. Each successful attempt pops it with popOnSuccess
 * before returning, and the final failure pops it with popOnFailure. Every attempt starts from the
 * caller's original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Strategy with a strategy argument s and the object. It reads the object's attribute names and
 * runs conveyor_1_1 over them from (editor_2.constNil0, input). It then executes an Insert of the
 * pair's first element against its second. There are five attempts, which do not differ (each
 * uses lifted413), and a null object fails all five.
 */
public class update$Object_1_1 extends Strategy 
{
  public static update$Object_1_1 instance = new update$Object_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm objectVar)
  {
    ITermFactory factory = context.getFactory();
    TermReference object = new TermReference(objectVar);
    context.push("updateObject_1_1");
		
    // original_term keeps the caller's input for the fold seed and for each retry; final_result
    // holds the Insert term, not the returned value.
    IStrategoTerm original_term = null;
    IStrategoTerm final_result = null;
      
    original_term = term;
    done:
    {
      if (object.value != null)
      {
        // A null from get$Object$Att$Names_0_0 ends this attempt; otherwise the name list becomes
        // the fold's input.
        if ((term = get$Object$Att$Names_0_0.instance.invoke(context, object.value)) == null) 
          break done;
        lifted413 step = new lifted413();
        step.x_570 = s;
        step.y_570 = object;

        // The seed (editor_2.constNil0, original_term) uses the caller's input, not the name list
        // that term now holds.
        if ((term = conveyor_1_1.instance.invoke(context, term, step, factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term}))) == null)
          break done;
        // The fold must give a pair, since both of its elements are used below.
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break done;
  
        // The pair's first element is wrapped in Insert before term is overwritten.
        final_result = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{term.getSubterm(0)});

        // term.getSubterm(1) is evaluated before the assignment, so the update runs on the fold's
        // second element; for example, a fold result (T, S) executes Insert(T) with S as current
        // term.
        if ((term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), final_result)) == null)
          break done;
          
        context.popOnSuccess();
        return term;
      }
    }//done
	    
    // Retry from the caller's input, since a failed attempt may have left a partial result in
    // term.
    term = original_term;
	    
    done:
    {
      if (object.value != null)
      {
        if ((term = get$Object$Att$Names_0_0.instance.invoke(context, object.value)) == null) 
          break done;
        lifted413 step = new lifted413();
        step.x_570 = s;
        step.y_570 = object;

        if ((term = conveyor_1_1.instance.invoke(context, term, step, factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term}))) == null)
          break done;
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break done;
  
        final_result = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{term.getSubterm(0)});

        if ((term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), final_result)) == null)
          break done;
          
        context.popOnSuccess();
        return term;
      }
    }//done
    
    // Third attempt, built exactly like the first.
    term = original_term;
	    
    done:
    {
      if (object.value != null)
      {
        if ((term = get$Object$Att$Names_0_0.instance.invoke(context, object.value)) == null) 
          break done;
        lifted413 step = new lifted413();
        step.x_570 = s;
        step.y_570 = object;

        if ((term = conveyor_1_1.instance.invoke(context, term, step, factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term}))) == null)
          break done;
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break done;
  
        final_result = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{term.getSubterm(0)});

        if ((term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), final_result)) == null)
          break done;
          
        context.popOnSuccess();
        return term;
      }
    }//done
    
    // Fourth attempt, again from the caller's input.
    term = original_term;
	   
    done:
    {
      if (object.value != null)
      {
        if ((term = get$Object$Att$Names_0_0.instance.invoke(context, object.value)) == null) 
          break done;
        lifted413 step = new lifted413();
        step.x_570 = s;
        step.y_570 = object;

        if ((term = conveyor_1_1.instance.invoke(context, term, step, factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term}))) == null)
          break done;
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break done;
  
        final_result = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{term.getSubterm(0)});

        if ((term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), final_result)) == null)
          break done;
          
        context.popOnSuccess();
        return term;
      }
    }//done
    
    // Fifth and last attempt; its failure falls through to the popOnFailure below.
    term = original_term;
	    
    done:
    {
      if (object.value != null)
      {
        if ((term = get$Object$Att$Names_0_0.instance.invoke(context, object.value)) == null) 
          break done;
        lifted413 step = new lifted413();
        step.x_570 = s;
        step.y_570 = object;

        if ((term = conveyor_1_1.instance.invoke(context, term, step, factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, original_term}))) == null)
          break done;
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break done;
  
        final_result = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{term.getSubterm(0)});

        if ((term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), final_result)) == null)
          break done;
          
        context.popOnSuccess();
        return term;
      }
    }//done
    
    // Reached only when all five attempts failed.
    context.popOnFailure();
    return null;
  }
}
