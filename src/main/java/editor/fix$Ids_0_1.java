/*
 * Tries to make a ModelDatabase term agree with a name. If the input is an arity-3 ModelDatabase
 * whose third subterm binds or matches the name reference, the input is returned unchanged.
 * Otherwise a fix round runs: the model passes through $Model$Database_3_0 with a lifted collector
 * sharing the name reference, then unfix$Ids_0_0, then an update edit built from a chosen new name
 * is run by execute$Update_0_1 and flush$Update$Cache_0_0, and a last collector pass decides
 * success. A failed round restores the input and repeats the check and the round, five rounds in
 * all, before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

// Binds or matches the name of a ModelDatabase term; otherwise rewrites the ids of the model and retries.
public class fix$Ids_0_1 extends Strategy
{ 
	/**
	 * Single shared instance. The class declares no per-call fields, so callers use this object
	 * rather than creating new ones.
	 */
	public static fix$Ids_0_1 instance = new fix$Ids_0_1();

	/**
	 * Returns the resulting model term on success, or null on failure, which callers test instead
	 * of catching an exception; nameTerm may be null to mean the name is still unbound.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm nameTerm)
	{ 
		ITermFactory termFactory = context.getFactory();
		// Wrapping nameTerm lets the strategy bind it. A null value means unbound, and the same
		// reference object is handed to every collector below, so a binding made anywhere is seen
		// everywhere in this call.
		TermReference name = new TermReference(nameTerm);
		// The pushed frame must be popped exactly once on each exit: popOnSuccess at the end, and
		// popOnFailure before every return of null. Any new exit path needs the same pairing.
		context.push("fixIds_0_1");
		IStrategoTerm result = model;
		IStrategoTerm currentModel1 = result;
		done:
		{
			// Only an arity-3 ModelDatabase passes; index 2 is its third child, the name being
			// compared. Any other term, or a ModelDatabase with a different name, falls through to
			// the fix round.
			if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) result).getConstructor())
			{ 
				// With an unbound name on a ModelDatabase input, the name is captured from the
				// model and the input is returned unchanged, so no fix is attempted.
				if (name.value == null)
				{ 
					name.value = result.getSubterm(2);
					break done;
				}
				// Identity is tested first as a cheap shortcut before the structural match.
				if (name.value == result.getSubterm(2) || name.value.match(result.getSubterm(2)))
				{ 
					break done;
				}
			}
//			fix name
			result = currentModel1;
			// model1 keeps the untouched input so a failed round can restore it before the next
			// check.
			IStrategoTerm model1 = result;
			IStrategoTerm newName1 = null;
			IStrategoTerm unfixedModel1 = null;
			IStrategoTerm updateModel1 = null;
			// The collector receives the shared name reference through j_571. $Model$Database_3_0
			// then gets _Id for its first two strategy arguments and this collector as the third.
			lifted591 collector_lifted5910 = new lifted591();
			collector_lifted5910.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted5910);
			attempt1:
			{
				// A null from the collector pass, or from any later step, breaks out of attempt1
				// and resumes at the restore below instead of failing the strategy.
				if (result != null)
				{ 
					// unfix$Ids_0_0 runs on the collector pass's output; its result is the model
					// that the edit will be applied to.
					result = unfix$Ids_0_0.instance.invoke(context, result);
					if (result != null)
					{ 
						unfixedModel1 = result;
						IStrategoTerm savedModel1 = result;
						IStrategoTerm nameInput1 = null;
						nameInput1 = result;
//						determine name
						determineName1:
						{
							// The new name is chosen in two ways. If the bound name equals const3
							// by eq_0_0, const3 itself is used. Otherwise a bound name is joined
							// as const34, then the name, then the strings of constCons12. An
							// unbound name abandons the round.
							if (name.value != null)
							{ 
								result = termFactory.makeTuple(name.value, editor_2.const3);
								result = eq_0_0.instance.invoke(context, result);
								if (result != null)
								{ 
									result = nameInput1;
									result = editor_2.const3;
									newName1 = editor_2.const3;
									break determineName1;
								}
							}
							// Puts the unfixed model back as the current term after the eq_0_0
							// test replaced it; the string join below takes its input from
							// name.value, not from this term.
							result = savedModel1;
							if (name.value == null)
							{ 
								break attempt1;
							}
							// concat_strings_0_0 fails, ending the round, if any list element is
							// not a string, for example when the bound name is an application term
							// rather than a string.
							result = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(name.value, (IStrategoList) editor_2.constCons12));
							result = concat_strings_0_0.instance.invoke(context, result);
							if (result == null)
							{ 
								break attempt1;
							}
							newName1 = result;
						}
						updateModel1 = unfixedModel1;
//						build edit
						result = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(newName1, (IStrategoList) editor_2.constCons13));
						// The edit list is const36, then the new name, then the elements of
						// constCons13. Its result goes to flush$Update$Cache_0_0, so the flush
						// happens only after execute$Update_0_1 succeeds.
						result = execute$Update_0_1.instance.invoke(context, updateModel1, result);
						if (result != null)
						{ 
//							flush update
							result = flush$Update$Cache_0_0.instance.invoke(context, result);
							if (result != null)
							{ 
								// A second collector pass over the flushed model, again sharing
								// name. Only if it succeeds does the strategy end with this
								// result; otherwise the updated model is dropped and the next
								// round starts from the input.
								lifted594 collector_lifted5940 = new lifted594();
								collector_lifted5940.j_571 = name;
								result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted5940);
								if (result != null)
								{ 
									break done;
								}
							}
						}
					}
				}
			}
			// Restores the original input. Every round starts from the same model term, while any
			// binding of name.value made during an earlier round carries over.
			result = model1;
			IStrategoTerm currentModel2 = result;
			// Same check as the first round. It can succeed now only if name.value changed during
			// the failed round, since the model term is the same.
			if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) result).getConstructor())
			{ 
				if (name.value == null)
				{ 
					name.value = result.getSubterm(2);
					break done;
				}
				if (name.value == result.getSubterm(2) || name.value.match(result.getSubterm(2)))
				{ 
					break done;
				}
			}
//			fix name
			result = currentModel2;
			IStrategoTerm model2 = result;
			IStrategoTerm newName2 = null;
			IStrategoTerm unfixedModel2 = null;
			IStrategoTerm updateModel2 = null;
			// Rounds two to four repeat the first round step for step, each with fresh collector
			// instances of their own lifted classes.
			lifted597 collector_lifted5970 = new lifted597();
			collector_lifted5970.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted5970);
			attempt2:
			{
				if (result != null)
				{ 
					result = unfix$Ids_0_0.instance.invoke(context, result);
					if (result != null)
					{ 
						unfixedModel2 = result;
						IStrategoTerm savedModel2 = result;
						IStrategoTerm nameInput2 = null;
						nameInput2 = result;
//						determine name
						determineName2:
						{
							if (name.value != null)
							{ 
								result = termFactory.makeTuple(name.value, editor_2.const3);
								result = eq_0_0.instance.invoke(context, result);
								if (result != null)
								{ 
									result = nameInput2;
									result = editor_2.const3;
									newName2 = editor_2.const3;
									break determineName2;
								}
							}
							result = savedModel2;
							if (name.value == null)
							{ 
								break attempt2;
							}
							result = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(name.value, (IStrategoList) editor_2.constCons12));
							result = concat_strings_0_0.instance.invoke(context, result);
							if (result == null)
							{ 
								break attempt2;
							}
							newName2 = result;
						}
						updateModel2 = unfixedModel2;
//						build edit
						result = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(newName2, (IStrategoList) editor_2.constCons13));
						result = execute$Update_0_1.instance.invoke(context, updateModel2, result);
						if (result != null)
						{ 
//							flush update
							result = flush$Update$Cache_0_0.instance.invoke(context, result);
							if (result != null)
							{ 
								lifted600 collector_lifted6000 = new lifted600();
								collector_lifted6000.j_571 = name;
								result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6000);
								if (result != null)
								{ 
									break done;
								}
							}
						}
					}
				}
			}
			result = model2;
			IStrategoTerm currentModel3 = result;
			if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) result).getConstructor())
			{ 
				if (name.value == null)
				{ 
					name.value = result.getSubterm(2);
					break done;
				}
				if (name.value == result.getSubterm(2) || name.value.match(result.getSubterm(2)))
				{ 
					break done;
				}
			}
//			fix name
			result = currentModel3;
			IStrategoTerm model3 = result;
			IStrategoTerm newName3 = null;
			IStrategoTerm unfixedModel3 = null;
			IStrategoTerm updateModel3 = null;
			lifted603 collector_lifted6030 = new lifted603();
			collector_lifted6030.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6030);
			attempt3:
			{
				if (result != null)
				{ 
					result = unfix$Ids_0_0.instance.invoke(context, result);
					if (result != null)
					{ 
						unfixedModel3 = result;
						IStrategoTerm savedModel3 = result;
						IStrategoTerm nameInput3 = null;
						nameInput3 = result;
//						determine name
						determineName3:
						{
							if (name.value != null)
							{ 
								result = termFactory.makeTuple(name.value, editor_2.const3);
								result = eq_0_0.instance.invoke(context, result);
								if (result != null)
								{ 
									result = nameInput3;
									result = editor_2.const3;
									newName3 = editor_2.const3;
									break determineName3;
								}
							}
							result = savedModel3;
							if (name.value == null)
							{ 
								break attempt3;
							}
							result = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(name.value, (IStrategoList) editor_2.constCons12));
							result = concat_strings_0_0.instance.invoke(context, result);
							if (result == null)
							{ 
								break attempt3;
							}
							newName3 = result;
						}
						updateModel3 = unfixedModel3;
//						build edit
						result = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(newName3, (IStrategoList) editor_2.constCons13));
						result = execute$Update_0_1.instance.invoke(context, updateModel3, result);
						if (result != null)
						{ 
//							flush update
							result = flush$Update$Cache_0_0.instance.invoke(context, result);
							if (result != null)
							{ 
								lifted606 collector_lifted6060 = new lifted606();
								collector_lifted6060.j_571 = name;
								result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6060);
								if (result != null)
								{ 
									break done;
								}
							}
						}
					}
				}
			}
			result = model3;
			IStrategoTerm currentModel4 = result;
			if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) result).getConstructor())
			{ 
				if (name.value == null)
				{ 
					name.value = result.getSubterm(2);
					break done;
				}
				if (name.value == result.getSubterm(2) || name.value.match(result.getSubterm(2)))
				{ 
					break done;
				}
			}
//			fix name
			result = currentModel4;
			IStrategoTerm model4 = result;
			IStrategoTerm newName4 = null;
			IStrategoTerm unfixedModel4 = null;
			IStrategoTerm updateModel4 = null;
			lifted609 collector_lifted6090 = new lifted609();
			collector_lifted6090.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6090);
			attempt4:
			{
				if (result != null)
				{ 
					result = unfix$Ids_0_0.instance.invoke(context, result);
					if (result != null)
					{ 
						unfixedModel4 = result;
						IStrategoTerm savedModel4 = result;
						IStrategoTerm nameInput4 = null;
						nameInput4 = result;
//						determine name
						determineName4:
						{
							if (name.value != null)
							{ 
								result = termFactory.makeTuple(name.value, editor_2.const3);
								result = eq_0_0.instance.invoke(context, result);
								if (result != null)
								{ 
									result = nameInput4;
									result = editor_2.const3;
									newName4 = editor_2.const3;
									break determineName4;
								}
							}
							result = savedModel4;
							if (name.value == null)
							{ 
								break attempt4;
							}
							result = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(name.value, (IStrategoList) editor_2.constCons12));
							result = concat_strings_0_0.instance.invoke(context, result);
							if (result == null)
							{ 
								break attempt4;
							}
							newName4 = result;
						}
						updateModel4 = unfixedModel4;
//						build edit
						result = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(newName4, (IStrategoList) editor_2.constCons13));
						result = execute$Update_0_1.instance.invoke(context, updateModel4, result);
						if (result != null)
						{ 
//							flush update
							result = flush$Update$Cache_0_0.instance.invoke(context, result);
							if (result != null)
							{ 
								lifted612 collector_lifted6120 = new lifted612();
								collector_lifted6120.j_571 = name;
								result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6120);
								if (result != null)
								{ 
									break done;
								}
							}
						}
					}
				}
			}
			result = model4;
			IStrategoTerm currentModel5 = result;
			if (result.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) result).getConstructor())
			{ 
				if (name.value == null)
				{ 
					name.value = result.getSubterm(2);
					break done;
				}
				if (name.value == result.getSubterm(2) || name.value.match(result.getSubterm(2)))
				{ 
					break done;
				}
			}
//			fix name
			result = currentModel5;
			// Fifth and last round. Unlike the earlier ones, a failure at any step here pops the
			// frame and returns null instead of retrying.
			IStrategoTerm newName5 = null;
			IStrategoTerm unfixedModel5 = null;
			IStrategoTerm updateModel5 = null;
			lifted615 collector_lifted6150 = new lifted615();
			collector_lifted6150.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6150);
			// No restore follows in this round, so a failed collector pass fails the whole
			// strategy.
			if (result == null)
			{ 
				context.popOnFailure();
				return null;
			}
			result = unfix$Ids_0_0.instance.invoke(context, result);
			if (result == null)
			{ 
				context.popOnFailure();
				return null;
			}
			unfixedModel5 = result;
			IStrategoTerm savedModel5 = result;
			IStrategoTerm nameInput5 = null;
			nameInput5 = result;
//			determine name
			determineName5:
			{
				if (name.value != null)
				{ 
					result = termFactory.makeTuple(name.value, editor_2.const3);
					result = eq_0_0.instance.invoke(context, result);
					if (result != null)
					{ 
						result = nameInput5;
						result = editor_2.const3;
						newName5 = editor_2.const3;
						break determineName5;
					}
				}
				result = savedModel5;
				// An unbound name leaves no way to build the new name, which in this round fails
				// the strategy.
				if (name.value == null)
				{ 
					context.popOnFailure();
					return null;
				}
				result = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(name.value, (IStrategoList) editor_2.constCons12));
				result = concat_strings_0_0.instance.invoke(context, result);
				if (result == null)
				{ 
					context.popOnFailure();
					return null;
				}
				newName5 = result;
			}
			updateModel5 = unfixedModel5;
//			build edit
			result = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(newName5, (IStrategoList) editor_2.constCons13));
			result = execute$Update_0_1.instance.invoke(context, updateModel5, result);
			// A failed update ends the strategy here; nothing is flushed.
			if (result == null)
			{ 
				context.popOnFailure();
				return null;
			}
//			flush update
			result = flush$Update$Cache_0_0.instance.invoke(context, result);
			if (result == null)
			{ 
				context.popOnFailure();
				return null;
			}
			// The last collector pass decides the final round; lifted618 receives the same shared
			// name as every earlier collector.
			lifted618 collector_lifted6180 = new lifted618();
			collector_lifted6180.j_571 = name;
			result = $Model$Database_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, collector_lifted6180);
			if (result == null)
			{ 
				context.popOnFailure();
				return null;
			}
		}
		// Reached by every break out of done, whether from a name match or a successful round.
		// result then holds either the unchanged input or the output of that round's last
		// collector pass.
		context.popOnSuccess();
		return result;
	}
}
