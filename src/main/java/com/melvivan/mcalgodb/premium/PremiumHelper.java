/*
 * Imports premium algorithm packs from JSON raw resources into the database through AlgoDao,
 * guarded by the "completed_1" flag in the "premium" preferences. Jackson parses each pack file
 * into a PremiumCategorie. That categorie is written as one Categorie, then its Situations, then
 * each situation's Algos. Each id extends the one above it with "$$". SQLiteConstraintException
 * counts as success, so rows that already exist do not fail the run. Any other failure leaves the
 * flag false, and the whole import runs again on the next call.
 */
package com.melvivan.mcalgodb.premium;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.dao.abs.AlgoDao;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.premium.model.PremiumAlgo;
import com.melvivan.mcalgodb.premium.model.PremiumCategorie;
import com.melvivan.mcalgodb.premium.model.PremiumSituation;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class PremiumHelper {
	/**
	 * Separator inside every categorie, situation and algo id. Changing it changes all the ids
	 * built here.
	 */
	private static final String DELIMITEUR = "$$";

	public static boolean addPremiumAlgo(Context context, AlgoDao algoDao) {
		// Once a run has fully succeeded, every later call skips the import.
		boolean checked = UtilsTools.getBooleanPrefs(context, "premium", "completed_1");
		if(!checked) {
			// every pack is always added; the flag records whether all of them succeeded
			boolean completed = true;
			completed = add44Parity(context, algoDao) && completed;
			completed = add22OLL(context, algoDao) && completed;
			completed = add22PBL(context, algoDao) && completed;
			completed = add22CLL(context, algoDao) && completed;
			completed = addCLL(context, algoDao) && completed;
			completed = addELL(context, algoDao) && completed;
			completed = addELS(context, algoDao) && completed;
			completed = addCLS(context, algoDao) && completed;
			completed = addZBLLs(context, algoDao) && completed;

			// The flag is also written when it is false, so a partial import is retried next time.
			UtilsTools.addBooleanPrefs(context, "premium", "completed_1", completed);
		}


		// Returns true whatever happened; the outcome is kept only in the preference.
		return true;
	}

	private static boolean add44Parity(Context context, AlgoDao algoDao) {
		String[] names = {"4x4x4 - parities"};
		String[] images = {"four_parity_"};
		int[] files = {R.raw.four_parity};
		// Size, type and viewFromTop apply to every situation in every file of the pack.
		return addPremium(context, algoDao, getPremiums(names, images, files), 4, "ll", true);
	}

	private static boolean add22OLL(Context context, AlgoDao algoDao) {
		String[] names = {"2x2x2 - OLL"};
		String[] images = {"two_oll_"};
		int[] files = {R.raw.two_oll};
		return addPremium(context, algoDao, getPremiums(names, images, files), 2, "oll", true);
	}

	private static boolean add22PBL(Context context, AlgoDao algoDao) {
		String[] names = {"2x2x2 - PBL"};
		String[] images = {"two_pbl_"};
		int[] files = {R.raw.two_pbl};
		return addPremium(context, algoDao, getPremiums(names, images, files), 2, "cls&co=20", false);
	}

	private static boolean add22CLL(Context context, AlgoDao algoDao) {
		String[] names = {"2x2x2 - CLL"};
		String[] images = {"two_cll_"};
		int[] files = {R.raw.two_cll};
		return addPremium(context, algoDao, getPremiums(names, images, files), 2, "cll", true);
	}

	private static boolean addCLL(Context context, AlgoDao algoDao) {
		String[] names = {"CLL", "CMLL", "COLL"};
		String[] images = {"cll_", "cmll_", "coll_"};
		int[] files = {R.raw.cll, R.raw.cmll, R.raw.coll};
		// Three files share size 3 and type "cll", and each file becomes its own categorie.
		return addPremium(context, algoDao, getPremiums(names, images, files), 3, "cll", true);
	}

	private static boolean addELL(Context context, AlgoDao algoDao) {
		String[] names = {"ELL"};
		String[] images = {"ell_"};
		int[] files = {R.raw.ell};
		return addPremium(context, algoDao, getPremiums(names, images, files), 3, "ll", true);
	}

	private static boolean addELS(Context context, AlgoDao algoDao) {
		String[] names = {"ELS"};
		String[] images = {"els_"};
		int[] files = {R.raw.els};
		return addPremium(context, algoDao, getPremiums(names, images, files), 3, "e", false);
	}

	private static boolean addCLS(Context context, AlgoDao algoDao) {
		String[] names = {"CLS"};
		String[] images = {"cls_"};
		int[] files = {R.raw.cls};
		return addPremium(context, algoDao, getPremiums(names, images, files), 3, "cls", false);
	}

	private static boolean addZBLLs(Context context, AlgoDao algoDao) {
		String[] names = {"ZBLL - U", "ZBLL - AS", "ZBLL - H", "ZBLL - L", "ZBLL - Pi", "ZBLL - S", "ZBLL - T"};
		String[] images = {"zbll_u_", "zbll_as_", "zbll_h_", "zbll_l_", "zbll_pi_", "zbll_s_", "zbll_t_"};
		int[] files = {R.raw.zbll_u, R.raw.zbll_as, R.raw.zbll_h, R.raw.zbll_l, R.raw.zbll_pi, R.raw.zbll_s, R.raw.zbll_t};
		return addPremium(context, algoDao, getPremiums(names, images, files), 3, "ll", true);
	}

	private static FilePremium[] getPremiums(String[] names, String[] images, int[] files) {
		// The arrays are matched by index. images and files must be at least as long as names, or
		// the loop throws ArrayIndexOutOfBoundsException.
		FilePremium[] filePremiums = new FilePremium[names.length];

		for(int i = 0; i < names.length; i++) {
			filePremiums[i] = new FilePremium(names[i], images[i], files[i]);
		}

		return filePremiums;
	}

	private static boolean addPremium(Context context, AlgoDao algoDao, FilePremium[] filePremiums, int size, String type, boolean viewFromTop) {
		boolean hasNoException = true;
		for(FilePremium file : filePremiums) {
			try {
				// A failure in parsing or inserting one file marks the pack failed, but the loop
				// still goes on to the next file.
				ObjectMapper mapper = new ObjectMapper();
				PremiumCategorie premiumCategorie = mapper.readValue(
						context.getResources().openRawResource(file.getIdFile()),
						PremiumCategorie.class);

				boolean added = addCategorie(context, algoDao, premiumCategorie, file.getName(), file.getImageName(), size, type, viewFromTop);
				hasNoException = added && hasNoException;
			} catch(Exception ioEx) {
				hasNoException = false;
			}
		}

		return hasNoException;
	}


	private static boolean addCategorie(Context context, AlgoDao algoDao, PremiumCategorie premiumCategorie, String categorieName, String categorieImageName, int size, String type, boolean viewFromTop) {
		// For example, the name "ELL" gives Constants.PREMIUM_ID + "$$ELL".
		String categorieId = Constants.PREMIUM_ID + DELIMITEUR + categorieName;

		Categorie categorie = new Categorie();
		categorie.setCategorieId(categorieId);
		categorie.setName(categorieName);
		categorie.setDateLastSeen(0L);
		categorie.setSize(size);
		// The categorie takes the same image as its first situation, for example "ell_" becomes
		// "ell_1".
		categorie.setImageInternal(categorieImageName + "1");

		// an already existing categorie is not an error
		try {
			algoDao.addCategorie(categorie);
		} catch(Exception ex) {
			// A constraint error means the categorie already exists, so the method goes on to fill
			// in its situations and algos.
			if(!(ex instanceof SQLiteConstraintException)) {
				return false;
			}
		}


		return addSituation(context, algoDao, premiumCategorie.getPremiumSituations(), categorieImageName, categorieId, type, size, viewFromTop);
	}


	private static boolean addSituation(Context context, AlgoDao algoDao, List<PremiumSituation> premiumSituations, String categorieImageName, String categorieId, String type, int size, boolean viewFromTop) {
		List<Situation> situationList = new ArrayList<>();
		Situation situation;
		PremiumSituation premiumSituation;

		String nameSituationId;

		// Each situation id is the categorie id plus "$$" and the situation name. Images are
		// numbered by position from 1, so the third situation under "cll_" gets "cll_3".
		for(int i = 0, nbSitu = premiumSituations.size(); i < nbSitu; i++) {
			premiumSituation = premiumSituations.get(i);
			nameSituationId = categorieId + DELIMITEUR + premiumSituation.getName();

			situation = new Situation();
			situation.setCategorieId(categorieId);
			situation.setSituationId(nameSituationId);
			situation.setDateLastSeen(0L);
			situation.setSize(size);
			situation.setIsViewFromTop(viewFromTop);
			situation.setType(type);
			situation.setName(premiumSituation.getName());
			situation.setImageInternal(categorieImageName + (i + 1));
			situationList.add(situation);
		}

		// Algos are added even when the situation insert fails; the result is true only if both
		// steps succeed.
		boolean situationsAdded = insertSituation(algoDao, situationList);
		boolean algosAdded = addAllAlgos(algoDao, premiumSituations, categorieId);

		return situationsAdded && algosAdded;
	}


	private static boolean insertSituation(AlgoDao algoDao, List<Situation> situationList) {
		try {
			algoDao.addSituation(situationList);
		} catch(Exception ex) {
			if(!(ex instanceof SQLiteConstraintException)) {
				return false;
			}
		}


		return true;
	}

	private static boolean addAllAlgos(AlgoDao algoDao, List<PremiumSituation> premiumSituations, String categorieId) {
		boolean allAdded = true;
		for(PremiumSituation premiumSituation : premiumSituations) {
			// Must build the same id as addSituation so that each algo points to its situation.
			String nameSituationId = categorieId + DELIMITEUR + premiumSituation.getName();
			allAdded = addAlgos(algoDao, premiumSituation.getPremiumAlgos(), nameSituationId)	&& allAdded;
		}

		return allAdded;
	}

	private static boolean addAlgos(AlgoDao algoDao, List<PremiumAlgo> premiumAlgos, String nameSituationId) {
		boolean hasNoException = true;

		// The loop stops at nbAlgos - 100, which is the list size, so nbAlgos - j counts down from
		// size + 100 to 101. For 3 algos, j = 0, 1, 2 gives 103, 102, 101.
		int nbAlgos = premiumAlgos.size() + 100;
		PremiumAlgo premiumAlgo;
		String rotation;
		String moves;
		String idAlgo;
		boolean hasRotation;
		boolean hasDecided = false;

		Algo algo;
		List<Algo> algoList = new ArrayList<>();

		for(int j = 0; j < nbAlgos - 100; j++) {
			premiumAlgo = premiumAlgos.get(j);
			rotation = !premiumAlgo.getRotation().equals("") ? premiumAlgo.getRotation() : "";
			hasRotation = (!"".equals(rotation));
			moves = premiumAlgo.getMoves();
			// A non-empty rotation is put in front of the moves in parentheses. For example,
			// rotation "y" with moves "R U" gives "(y) R U".
			moves = hasRotation ? "(" + rotation + ") " + moves : moves;


			// The countdown number goes between the separator and the moves, for example
			// situationId + "$$103(y) R U". Two identical move strings in one situation therefore
			// still get different ids.
			idAlgo = nameSituationId + DELIMITEUR + (nbAlgos - j) + moves;

			algo = new Algo();
			algo.setAlgoId(idAlgo);
			algo.setSituationId(nameSituationId);
			algo.setIsFavorite(false);
			// The last-seen, learning and favorite dates all get the same countdown value, so
			// algos earlier in the file get larger values.
			algo.setDateLastSeen((long) (nbAlgos - j));
			algo.setIsLearning(false);
			algo.setDateLearning((long) (nbAlgos - j));
			algo.setDateFavorite((long) (nbAlgos - j));

			algo.setMoves(moves);


			// the first algo without rotation goes to the head of the list
			if(!hasRotation && !hasDecided) {
				algoList.add(0, algo);
				hasDecided = true;
			} else {
				algoList.add(algo);
			}
		}
		try {
			// The whole list is sent in one call, and a constraint error is taken to mean the
			// algos are already stored.
			algoDao.addAlgo(algoList);
		} catch(Exception ex) {
			if(!(ex instanceof SQLiteConstraintException)) {
				return false;
			}
		}

		// hasNoException is never changed, so false can only come from the catch above.
		return hasNoException;
	}


	private static String invertRotation(String allMoves) {
		String[] moves = allMoves.split(" ");
		String result = "";
		for(String move : moves) {
			move = (move.contains("2")) ? move : ((move.contains("'")) ? move.replace("'", "") : move + "'");
			result = move + " " + result;
		}

		return result.trim();
	}
}
